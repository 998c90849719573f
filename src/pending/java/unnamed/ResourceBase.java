package unnamed;

import java.io.Closeable;

public abstract class ResourceBase extends Resource implements Closeable, AutoCloseable {
    static {
        // Reading KEY here throws NullPointerException at class initialization if it is null.
        Resource.KEY.getClass();
    }
}
