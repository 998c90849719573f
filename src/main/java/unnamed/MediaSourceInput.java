package unnamed;

/** What a decoder is wanted for: the sample MIME type, e.g. "video/avc". */
public final class MediaSourceInput {
    public final String mimeType;

    public MediaSourceInput(String mimeType) {
        this.mimeType = mimeType;
    }
}
