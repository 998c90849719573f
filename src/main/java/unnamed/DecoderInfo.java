package unnamed;

/** The codecs found for a MIME type, best first (the platform's order). */
public final class DecoderInfo {
    public final String mimeType;
    public final String[] codecs;

    public DecoderInfo(String mimeType, String[] codecs) {
        this.mimeType = mimeType;
        this.codecs = codecs;
    }
}
