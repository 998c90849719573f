package unnamed;

/** Where a search found its value: the group, and the slot within it (null for the group data). */
public final class SearchHit {
    public final int group;
    public final Integer slot;

    public SearchHit(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
