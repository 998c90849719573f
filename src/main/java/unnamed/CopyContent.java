/*
 * Value pair of a title and subtitle, with equality, hashing and a readable text form all built
 * from both fields.
 */
package unnamed;

public final class CopyContent {
    public final String title;
    public final String subtitle;

    public CopyContent(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CopyContent) {
                CopyContent o = (CopyContent) obj;
                // Both fields must be non-null, since equals and hashCode call methods on them
                // directly.
                return title.equals(o.title) && subtitle.equals(o.subtitle);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the title's hash plus the subtitle's hash.
        int titleHash = title.hashCode() * 31;
        return titleHash + subtitle.hashCode();
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatFive("Copy(title=", title, ", subtitle=", subtitle, ")");
    }
}
