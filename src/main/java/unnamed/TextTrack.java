/*
 * Value type for a text track: equal when ids match and languages and labels match, nulls
 * included.
 */
package unnamed;

public final class TextTrack {
    public final String id;
    public final String language;
    public final String label;

    public TextTrack(String id, String language, String label) {
        this.id = id;
        this.language = language;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTrack)) {
            return false;
        }
        TextTrack textTrack = (TextTrack) obj;
        // id is dereferenced, so it must not be null; language and label compare null-safely.
        return this.id.equals(textTrack.id) && Equality.areEqual(this.language, textTrack.language) && Equality.areEqual(this.label, textTrack.label);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based hash where a null language or label contributes 0, e.g. id "a" alone
        // gives (97*31+0)*31+0 = 93217.
        int hash = this.id.hashCode() * 31;
        String language = this.language;
        int hash2 = (hash + (language == null ? 0 : language.hashCode())) * 31;
        String label = this.label;
        return hash2 + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CommonHelpers.finishBuilder(CommonHelpers.startBuilder("TextTrack(id=", this.id, ", language=", this.language, ", label="), this.label, ")");
    }
}
