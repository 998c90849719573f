package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** kotlinx's job helpers under the names SuspendTaskLambda's interruptible block uses. */
public final class JobUtils {
    private JobUtils() {
    }

    /** The context's job (CoroutineContext.job): a context without one fails. */
    public static Job requireJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /** Tells [handler] as soon as the job is cancelling (invokeOnCompletion(onCancelling = true)). */
    public static DisposableHandle onCompletion(Job job, Function1 handler) {
        return job.invokeOnCompletion(true, true, handler);
    }

    /**
     * The rectangle at offset (a packed Offset: x float bits high, y low) of the given size (a
     * packed Size: width float bits high, height low), as Compose's Rect(offset, size).
     */
    public static BoundingBox fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new BoundingBox(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
