package unnamed;

import androidx.exifinterface.media.ExifInterface;
import java.io.IOException;
import java.io.InputStream;

/**
 * An image's EXIF tags through androidx's ExifInterface: c(tag) gives the tag (null when the
 * image lacks it), f the byte order its values are read in.
 */
public final class y81 {
    private final ExifInterface exif;
    public final Object f = null;

    public y81(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    public u81 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new u81(value);
    }
}
