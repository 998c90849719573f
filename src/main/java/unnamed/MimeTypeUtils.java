package unnamed;

/** MIME type strings for the metrics. */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    /**
     * The container type with the codecs of the video and audio formats as an RFC 6381 codecs
     * parameter, e.g. application/x-mpegurl; codecs="avc1.64001f,mp4a.40.2". Null when there is
     * neither a type nor a codec.
     */
    public static String combineCodecs(String containerMime, String videoCodecs, String audioCodecs) {
        StringBuilder codecs = new StringBuilder();
        for (String value : new String[] {videoCodecs, audioCodecs}) {
            if (value != null && !value.trim().isEmpty()) {
                if (codecs.length() > 0) {
                    codecs.append(',');
                }
                codecs.append(value.trim());
            }
        }
        if (codecs.length() == 0) {
            return containerMime;
        }
        String codecsParam = "codecs=\"" + codecs + "\"";
        return containerMime == null ? codecsParam : containerMime + "; " + codecsParam;
    }

    /** Media3's MimeTypes.normalizeMimeType: maps legacy aliases to the standard type. */
    public static String normalizeMimeType(String mimeType) {
        return androidx.media3.common.MimeTypes.normalizeMimeType(mimeType);
    }
}
