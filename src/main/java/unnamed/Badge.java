package unnamed;

/**
 * One tag on a content card (ContentData.tags): kind is "year", "runtime", "format", "rating" or
 * "stars"; a highlighted tag is drawn as plain text, the others in a tinted box.
 */
public final class Badge {
    public final String kind;
    public final String text;
    public final boolean highlighted;

    public Badge(String kind, String text, boolean highlighted) {
        this.kind = kind;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) other;
        return kind.equals(badge.kind) && text.equals(badge.text) && highlighted == badge.highlighted;
    }

    @Override
    public int hashCode() {
        return (kind.hashCode() * 31 + text.hashCode()) * 31 + Boolean.hashCode(highlighted);
    }

    @Override
    public String toString() {
        return "Badge(kind=" + kind + ", text=" + text + ", highlighted=" + highlighted + ")";
    }
}
