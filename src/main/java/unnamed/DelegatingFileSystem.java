/*
 * Wraps another ub1 file system and keeps no state beyond that one delegate reference. Most calls
 * pass straight through, and close closes the delegate. Three calls add work: A runs h on each
 * ancestor of the target for which n is false, outermost first, and then opens through the
 * delegate. t copies the delegate's listing before sorting it. x returns a new PathInfo when the
 * delegate's metadata has a link target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import okio.FileHandle;
import okio.Path;
import okio.Sink;
import okio.Source;

/**
 * Forwards file system operations to another file system, creating missing parent
 * directories before opening a sink and returning directory listings sorted.
 */
public final class DelegatingFileSystem extends ub1 {
    public final ub1 delegate;

    public DelegatingFileSystem(ub1 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Sink A(Path file, boolean mustCreate) {
        Path dirs = file.parent();
        if (dirs != null) {
            DequeList missing = new DequeList();
            // Climbs from the parent and stops at the first ancestor where n is true, or when the
            // path has no parent. addFirst puts the outermost path first; e.g. for /a/b/c/f with n
            // true only for /a, missing becomes [/a/b, /a/b/c].
            for (; dirs != null && !n(dirs); dirs = dirs.parent()) {
                missing.addFirst(dirs);
            }
            Iterator iterator = missing.iterator();
            while (iterator.hasNext()) {
                // h runs on each collected ancestor from the outermost inward, all before the
                // delegate's A is called.
                h((Path) iterator.next());
            }
        }
        return delegate.A(file, mustCreate);
    }

    @Override
    public final Source C(Path file) {
        return delegate.C(file);
    }

    @Override
    public final Sink b(Path file) {
        return delegate.b(file);
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final void g(Path source, Path target) {
        delegate.g(source, target);
    }

    @Override
    public final void h(Path dir) {
        delegate.h(dir);
    }

    @Override
    public final void l(Path path) {
        delegate.l(path);
    }

    @Override
    public final List t(Path dir) {
        Iterable iterable = delegate.t(dir);
        // The delegate's result is copied into a new ArrayList, so the sort below reorders only
        // this copy.
        ArrayList list = new ArrayList<>();
        for (Path path : (Iterable<Path>) iterable) {
            list.add(path);
        }
        CollectionUtils.sort(list);
        return list;
    }

    @Override
    public final String toString() {
        // Gives "DelegatingFileSystem(" followed by the delegate's own string and ")".
        return ClassNames.of(DelegatingFileSystem.class).simpleName() + "(" + delegate + ")";
    }

    @Override
    public final PathInfo x(Path path) {
        PathInfo metadata = delegate.x(path);
        // When the delegate has no metadata for the path, the null is passed on to the caller.
        if (metadata == null) {
            return null;
        }
        // Without a link target the delegate's object is returned as is. Otherwise every field is
        // read out and a new PathInfo is built from the same values.
        Path linkTarget = (Path) metadata.linkTarget;
        if (linkTarget == null) {
            return metadata;
        }
        boolean regularFile = metadata.regularFile;
        boolean directory = metadata.directory;
        Long size = (Long) metadata.size;
        Long createdAtMillis = (Long) metadata.createdAtMillis;
        Long modifiedAtMillis = (Long) metadata.modifiedAtMillis;
        Long accessedAtMillis = (Long) metadata.accessedAtMillis;
        Map extras = (Map) metadata.extras;
        return new PathInfo(regularFile, directory, linkTarget, size, createdAtMillis, modifiedAtMillis, accessedAtMillis, extras);
    }

    @Override
    public final FileHandle y(Path file) {
        return delegate.y(file);
    }
}
