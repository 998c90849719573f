package unnamed;

/** A waiting request to put the focus on the titles panel's card titled title. */
public final class KindMatch implements ActiveJob {
    public final String title;

    public KindMatch(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KindMatch && ((KindMatch) other).title.equals(title);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }
}
