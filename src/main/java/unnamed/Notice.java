/*
 * A value type for a playback error state that carries one non-null label. Equality, the hash code
 * and the string form all depend only on that label.
 */
package unnamed;

public final class Notice implements PlaybackErrorState {
    public final String label;

    public Notice(String str) {
        // Throws a NullPointerException at construction when the label is null.
        str.getClass();
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice notice = (Notice) obj;
        if (!Equality.equal(this.label, notice.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "Notice(label=" + this.label + ")";
    }
}
