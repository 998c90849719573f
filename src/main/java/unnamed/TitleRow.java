package unnamed;

/**
 * One kept group in the curation summary: its title, and missing when groups are loaded and it is
 * not among them any more.
 */
public final class TitleRow {
    public final String title;
    public final boolean missing;

    public TitleRow(String title, boolean missing) {
        title.getClass();
        this.title = title;
        this.missing = missing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleRow)) return false;
        TitleRow that = (TitleRow) other;
        return title.equals(that.title) && missing == that.missing;
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + Boolean.hashCode(missing);
    }

    @Override
    public String toString() {
        return "TitleRow(title=" + title + ", missing=" + missing + ")";
    }
}
