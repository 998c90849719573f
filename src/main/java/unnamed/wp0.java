package unnamed;

import java.io.Closeable;

/** Something with a close that may fail with an IOException. */
public interface wp0 extends Closeable {
}
