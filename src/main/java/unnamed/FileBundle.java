/*
 * Closeable contract that groups an okio FileSystem, a directory Path, image-source metadata and a
 * store.
 */
package unnamed;

import coil3.decode.ImageSource;
import okio.FileSystem;
import okio.Path;

public interface FileBundle extends AutoCloseable {

   ImageSource.Metadata getIndex();

   Path getDirectory();

   Flows getStore();

   FileSystem getFileSystem();
}
