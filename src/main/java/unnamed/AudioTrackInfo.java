/*
 * Immutable audio track description with value equality over id, language and label.
 */
package unnamed;

public final class AudioTrackInfo {
    public final String id;
    public final String language;
    public final String label;
public final String getId() {
    return id;
}
public final String getLanguage() {
    return language;
}


    public AudioTrackInfo(String id, String language, String label) {
        this.id = id;
        this.language = language;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity gives true at once; otherwise the other object must be an AudioTrackInfo with
        // an equal id (id is dereferenced, so it must be non-null) and language and label equal by
        // Equality.areEqual.
        if(this != object) {
            if(object instanceof AudioTrackInfo) {
                AudioTrackInfo other = (AudioTrackInfo)object;
                if(this.id.equals(other.id) && Equality.areEqual(this.language, other.language) && Equality.areEqual(this.label, other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme with a null language or label counting as 0; with both
        // null the result is id.hashCode() * 961, from (h * 31 + 0) * 31 + 0.
        int h = this.id.hashCode() * 0x1F;
        String subObject0 = this.language;
        int h1 = (h + (subObject0 == null ? 0 : subObject0.hashCode())) * 0x1F;
        String subObject1 = this.label;
        return h1 + (subObject1 == null ? 0 : subObject1.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = CommonHelpers.startBuilder("AudioTrack(id=", this.id, ", language=", this.language, ", label=");
        return CommonHelpers.finishBuilder(builder, this.label, ")");
    }
}
