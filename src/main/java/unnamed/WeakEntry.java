package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * An image held by weak reference once the strong tier has let it go.
 */
public final class WeakEntry {
    public final WeakReference reference;
    public final Map extras;
    public final long size;

    public WeakEntry(WeakReference reference, Map extras, long size) {
        this.reference = reference;
        this.extras = extras;
        this.size = size;
    }
}
