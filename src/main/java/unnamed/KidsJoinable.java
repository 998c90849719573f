package unnamed;

/** Something playing that can be joined, shown by its title (a card's item to play). */
public final class KidsJoinable {
    public final String title;

    public KidsJoinable(String title) {
        this.title = title;
    }
}
