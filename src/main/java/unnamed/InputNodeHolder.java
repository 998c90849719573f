/*
 * Pairs a file system with an InputQueue that is built from that same file system, the given long
 * value and the config path.
 */
package unnamed;

import okio.FileSystem;
import okio.Path;

public final class InputNodeHolder {
    public final FileSystem context;
    public final InputQueue queue;

    public InputNodeHolder(long j, FileSystem inputContext, Path config) {
        this.context = inputContext;
        this.queue = new InputQueue(j, inputContext, config);
    }
}
