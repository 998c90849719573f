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
}
