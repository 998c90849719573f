/*
 * A value pair of a programme's start-time text and its title, compared field by field. equals
 * uses Equality.areEqual, and hashCode combines the same two fields with Objects.hash, which
 * accepts null fields.
 */
package unnamed;

/**
 * One upcoming programme of the channel info panel: its start time as text and its title.
 */
public final class GuideEntry {
    public final String time;
    public final String title;

    public GuideEntry(String time, String title) {
        this.time = time;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideEntry)) {
            return false;
        }
        GuideEntry other = (GuideEntry) obj;
        return Equality.areEqual(this.time, other.time) && Equality.areEqual(this.title, other.title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.time, this.title);
    }

    @Override
    public String toString() {
        return "GuideEntry(time=" + this.time + ", title=" + this.title + ")";
    }
}
