/*
 * Reports cancellation only when the inherited field j holds an e0 instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CancellableResultHolder extends n0 implements ListenableFuture {

    @Override
    public final boolean isCancelled() {
        return j instanceof e0;
    }
}
