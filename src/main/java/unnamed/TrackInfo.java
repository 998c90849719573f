/*
 * Immutable track description made of an id, a language and a label, compared and hashed by all
 * three values.
 */
package unnamed;

public final class TrackInfo {
    public final String id;
    public final String language;
    public final String label;

    public TrackInfo(String id, String language, String label) {
        this.id = id;
        this.language = language;
        this.label = label;
    }

    /**
     * id is compared with String.equals, so it must be non-null, while language and label go
     * through Equality.areEqual and may be null. A different id returns false at once; a matching
     * id with a different language or label falls through to the final false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackInfo) {
                TrackInfo other = (TrackInfo) obj;
                if (this.id.equals(other.id)) {
                    if (Equality.areEqual(this.language, other.language) && Equality.areEqual(this.label, other.label)) {
                        return true;
                    }
                } else {
                    return false;
                }
            }

            return false;
        }
        return true;
    }

    /**
     * Hash is (id*31 + language)*31 + label, where a null language or label counts as 0,
     * consistent with equals.
     */
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String language = this.language;
        int prime = 0;
        int result = hashCode + (language == null ? 0 : language.hashCode());

        result *= 31;
        String label = this.label;
        if (label != null) {
            prime = label.hashCode();
        }

        return result + prime;
    }

    public final String toString() {
        return ValueHelpers.appendTwo(ValueHelpers.newBuilderStrings("Track(id=", this.id, ", language=", this.language, ", label="), this.label, ")");
    }
}
