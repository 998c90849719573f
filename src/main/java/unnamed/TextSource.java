/*
 * Abstract readable body: subclasses supply a BufferedSource, a length and an optional media type.
 * readText decodes the whole source to a String in the media type's charset and closes the source
 * afterwards. ASSET_BODY is a ready instance over a Buffer filled from AssetResource.ASSET.
 */
package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import kotlin.text.Charsets;
import okhttp3.MediaType;

public abstract class TextSource implements Closeable {

    public static final BufferedTextSource ASSET_BODY;

    static {
        AssetResource asset = AssetResource.ASSET;
        Buffer buffer = new Buffer();
        buffer.write(asset);
        long length = asset.data.length;
        // Passing no media type means readText decodes this body as UTF-8; the length is the asset
        // data's array length.
        ASSET_BODY = new BufferedTextSource(null, length, buffer);
    }

    public abstract BufferedSource openSource();

    public abstract long contentLength();

    public abstract MediaType contentType();

    @Override
    public void close() {
        Closeables.closeQuietly(openSource());
    }

    public final String readText() {
        try {
            BufferedSource bufferedSource = openSource();

            Throwable th = null;
            try {
                MediaType contentType = contentType();
                Charset charset = Charsets.UTF_8;
                // UTF-8 is used when there is no media type or when the media type names no
                // charset.
                if (contentType != null && (charset = contentType.charset()) == null) {
                    charset = Charsets.UTF_8;
                }
                return bufferedSource.readFrom(Streams.reader(bufferedSource, charset));
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                // A failure while reading takes precedence: any error from closing is attached to
                // it as suppressed instead of replacing it.
                if (th != null) {
                    if (bufferedSource != null) {
                        try {
                            bufferedSource.close();
                        } catch (Throwable th3) {
                            Preconditions.addSuppressed(th, th3);
                        }
                    }
                } else {
                    bufferedSource.close();
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reading pass through unchanged via rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
