package unnamed;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

/**
 * Guava's Supplier of a HandlerThread, as Media3's codec adapter factory takes its threads.
 */
public interface ThreadSupplier extends Supplier<HandlerThread> {
}
