package unnamed;

/**
 * Exposes a bundle's index, directory, store and file system. Being AutoCloseable, it fits
 * try-with-resources.
 */
public interface FileBundle extends AutoCloseable {

   IndexReader getIndex();

   DirectoryPath getDirectory();

   Flows getStore();

   FileSystemHandle getFileSystem();
}
