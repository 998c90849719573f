/*
 * Subclasses implement short abstract methods, while the final overrides of FileSystem turn into
 * calls to them; the mustExist and mustCreate flags are checked first through n, which asks x for
 * metadata. Wrapped runs the same short methods against a real FileSystem and carries its
 * IOExceptions out unchecked through rethrow, because the short methods declare none. Code holding
 * any FileSystem calls of once and then uses the short names.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import okio.FileHandle;
import okio.FileSystem;
import okio.Path;
import okio.Sink;
import okio.Source;

/**
 * Okio's FileSystem under the names its Java subclasses use: A sink, b appendingSink, C source,
 * g atomicMove, h createDirectory, l delete, t list, x metadataOrNull (as a PathInfo), y
 * openReadOnly, n exists. FileSystem's own methods are handed to these. of(fileSystem) wraps a
 * real file system.
 */
public abstract class ub1 extends FileSystem {

    /**
     * None of the abstract methods declares IOException, so implementations have to let failures
     * out as unchecked throws, as Wrapped does through rethrow.
     */
    public abstract Sink A(Path file, boolean mustCreate);

    public abstract Source C(Path file);

    public abstract Sink b(Path file);

    public abstract void g(Path source, Path target);

    public abstract void h(Path dir);

    public abstract void l(Path path);

    public abstract List t(Path dir);

    /**
     * Gives null for a missing path; n and metadataOrNull both rely on that to tell absence apart
     * from an error.
     */
    public abstract PathInfo x(Path path);

    public abstract FileHandle y(Path file);

    /** Whether path exists. */
    public final boolean n(Path path) {
        // One metadata lookup per check, so a path whose x result is null counts as missing even
        // if something is there.
        return x(path) != null;
    }

    /**
     * Does nothing by default, for subclasses that hold nothing to release; Wrapped overrides it
     * to close the file system it holds.
     */
    @Override
    public void close() {
    }

    @Override
    public final Sink sink(Path file, boolean mustCreate) {
        return A(file, mustCreate);
    }

    @Override
    public final Sink appendingSink(Path file, boolean mustExist) throws IOException {
        // Only mustExist is checked here, since b never receives the flag; with mustExist false a
        // missing file is left to b.
        if (mustExist && !n(file)) {
            throw new FileNotFoundException(file + " doesn't exist.");
        }
        return b(file);
    }

    @Override
    public final Source source(Path file) {
        return C(file);
    }

    @Override
    public final void createDirectory(Path dir, boolean mustCreate) throws IOException {
        // mustCreate is enforced here rather than in h, which always gets the plain create
        // request.
        if (mustCreate && n(dir)) {
            throw new IOException(dir + " already exists.");
        }
        h(dir);
    }

    @Override
    public final void atomicMove(Path source, Path target) {
        g(source, target);
    }

    @Override
    public final void delete(Path path, boolean mustExist) throws IOException {
        if (mustExist && !n(path)) {
            throw new FileNotFoundException("no such file: " + path);
        }
        l(path);
    }

    @Override
    public final List<Path> list(Path dir) {
        // t returns a raw List, and the cast takes its elements to be Paths, as Wrapped's Okio
        // list result is.
        return (List<Path>) t(dir);
    }

    @Override
    public final List<Path> listOrNull(Path dir) {
        try {
            // Any Exception from t becomes null, including the IOException Wrapped rethrows
            // unchecked; Errors still propagate.
            return (List<Path>) t(dir);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final okio.FileMetadata metadataOrNull(Path path) {
        PathInfo info = x(path);
        // Absence stays null, and otherwise the PathInfo is turned back into Okio's FileMetadata.
        return info == null ? null : info.toMetadata();
    }

    @Override
    public final FileHandle openReadOnly(Path file) {
        return y(file);
    }

    /** The path itself once it exists; the app's file systems keep no symlinks of their own. */
    @Override
    public Path canonicalize(Path path) throws IOException {
        // Existence is checked on the path as given, before normalizing; for example, a/./b/../c
        // must exist as written, and then comes back as a/c.
        if (!n(path)) {
            throw new FileNotFoundException("no such file: " + path);
        }
        return path.normalized();
    }

    /** Read-write handles and symlinks exist only where a real file system is wrapped (of). */
    @Override
    public FileHandle openReadWrite(Path file, boolean mustCreate, boolean mustExist) throws IOException {
        throw new IOException("read-write handles are not supported by " + this);
    }

    @Override
    public void createSymlink(Path source, Path target) throws IOException {
        throw new IOException("symlinks are not supported by " + this);
    }

    /** fileSystem under the short names (fileSystem itself when it already is a ub1). */
    public static ub1 of(FileSystem fileSystem) {
        // Gives the same object back for a ub1, so wrapping twice never stacks two Wrapped layers.
        if (fileSystem instanceof ub1) {
            return (ub1) fileSystem;
        }
        return new Wrapped(fileSystem);
    }

    // Rethrows a checked exception (an IOException of the wrapped file system) undeclared.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked IOException is thrown as is without
        // being declared. The RuntimeException return type only lets callers write throw
        // rethrow(e), and nothing is ever returned.
        throw (T) thrown;
    }

    /** A real file system under the short names. */
    static final class Wrapped extends ub1 {
        /**
         * Every call is forwarded to this file system; Wrapped keeps no other state.
         */
        final FileSystem fileSystem;

        Wrapped(FileSystem fileSystem) {
            this.fileSystem = fileSystem;
        }

        @Override
        public Sink A(Path file, boolean mustCreate) {
            try {
                // Each forwarding method catches only IOException, so Okio's unchecked exceptions
                // pass through untouched.
                return fileSystem.sink(file, mustCreate);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public Source C(Path file) {
            try {
                return fileSystem.source(file);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public Sink b(Path file) {
            try {
                // mustExist is false because appendingSink has already checked it before calling
                // b.
                return fileSystem.appendingSink(file, false);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void g(Path source, Path target) {
            try {
                fileSystem.atomicMove(source, target);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void h(Path dir) {
            try {
                // createDirectory has already enforced mustCreate, so passing false here makes an
                // existing directory no error.
                fileSystem.createDirectory(dir, false);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public void l(Path path) {
            try {
                // The mustExist check has already run in delete, so the real delete is asked
                // without it.
                fileSystem.delete(path, false);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public List t(Path dir) {
            try {
                return fileSystem.list(dir);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public PathInfo x(Path path) {
            try {
                // metadataOrNull gives null for a missing path, and PathInfo.of receives that null
                // as it is.
                return PathInfo.of(fileSystem.metadataOrNull(path));
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public FileHandle y(Path file) {
            try {
                return fileSystem.openReadOnly(file);
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        /**
         * Unlike the base class, this method and the two after it go straight to the real file
         * system, which resolves symlinks and opens read-write handles itself.
         */
        @Override
        public Path canonicalize(Path path) throws IOException {
            return fileSystem.canonicalize(path);
        }

        @Override
        public FileHandle openReadWrite(Path file, boolean mustCreate, boolean mustExist) throws IOException {
            return fileSystem.openReadWrite(file, mustCreate, mustExist);
        }

        @Override
        public void createSymlink(Path source, Path target) throws IOException {
            fileSystem.createSymlink(source, target);
        }

        @Override
        public void close() {
            // Closing the wrapper also closes the wrapped file system.
            try {
                fileSystem.close();
            } catch (IOException e) {
                throw rethrow(e);
            }
        }

        @Override
        public String toString() {
            // The wrapper shows up in logs and string concatenation under the wrapped file
            // system's name.
            return fileSystem.toString();
        }
    }
}
