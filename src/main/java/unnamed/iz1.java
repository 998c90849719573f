package unnamed;

import coil3.decode.ImageSource;
import java.io.IOException;
import java.util.UUID;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Coil's ImageSource under the names its Java implementers use: J() is source(), s() is
 * fileOrNull() and w() the metadata.
 */
public interface iz1 extends ImageSource {
    BufferedSource J();

    Path s();

    ImageSource.Metadata w();

    @Override
    default BufferedSource source() {
        return J();
    }

    @Override
    default BufferedSource sourceOrNull() {
        return J();
    }

    @Override
    default Path fileOrNull() {
        return s();
    }

    @Override
    default ImageSource.Metadata getMetadata() {
        return w();
    }

    /**
     * The image as a file: fileOrNull where there is one, else the source written out to a new
     * file in the temporary directory of the file system (the source is read to its end).
     */
    @Override
    default Path file() {
        Path file = s();
        if (file != null) {
            return file;
        }
        Path temp = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("tmp_" + UUID.randomUUID());
        try (BufferedSink sink = Okio.buffer(getFileSystem().sink(temp, true))) {
            sink.writeAll(J());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return temp;
    }
}
