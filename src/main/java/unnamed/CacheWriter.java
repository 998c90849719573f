package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Collection helpers (Kotlin's collections functions under the name callers use). */
public final class CacheWriter {
    private CacheWriter() {
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] values) {
        return ArraysKt.asList(values);
    }

    /** A scope over context, with a Job of its own when context has none (kotlinx's CoroutineScope()). */
    public static CoroutineScopeHolder scopeOf(kotlin.coroutines.CoroutineContext context) {
        if (context.get(kotlinx.coroutines.Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job(null));
        }
        return new CoroutineScopeHolder(context);
    }

    /** Cancels the scope's Job and with it every coroutine launched in the scope. */
    public static void cancel(CoroutineScopeHolder scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** The Gaussian sigma for a blur radius in pixels, as Android's blur converts it; 0 for none. */
    public static float toBlurSigma(float radius) {
        return radius > 0.0F ? radius * 0.57735F + 0.5F : 0.0F;
    }
}
