package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import okhttp3.internal._UtilJvmKt;

/**
 * Text decoding helpers for sources.
 */
public final class Streams {
    private Streams() {
    }

    /**
     * The charset to read source with: the one its byte order mark names (the mark is consumed),
     * otherwise fallback.
     */
    public static Charset reader(BufferedSource source, Charset fallback) throws IOException {
        return _UtilJvmKt.readBomAsCharset(source.source, fallback);
    }
}
