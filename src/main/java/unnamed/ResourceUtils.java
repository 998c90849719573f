/*
 * Small shared helpers: hash steps of the form (hash + seed) * multiplier, string building, a
 * single-placeholder substitution, and two identical closing routines. The closing routines choose
 * how to close, recycle, release or shut down a resource from its runtime type and rethrow any
 * failure unchanged.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    public static int combineHashString(int seed, int multiplier, String value) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static int combineHashList(int seed, int multiplier, List items) {
        return (items.hashCode() + seed) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. For example, seed 0, multiplier 31
     * and true give 1231 * 31 = 38161.
     */
    public static int combineHashBoolean(int seed, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + seed) * multiplier;
    }

    public static String substituteSingle(String placeholder, String value, String template) {
        // The template is formatted with a one-entry map from placeholder to value.
        return PluralRules.formatPattern(template, Collections.singletonMap(placeholder, value));
    }

    /**
     * The given builder is modified, and the returned string is its whole content, not just the
     * appended part.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * For example, value 5, prefix "a" and suffix "b" give a builder holding a5b that stays open
     * for more appends.
     */
    public static StringBuilder newStringBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void closeResource(AutoCloseable resource) {
        try {
            // Any non-null argument is an AutoCloseable by its declared type, so it is closed here
            // and the method returns.
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (!(resource instanceof ExecutorService)) {
                if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                    return;
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                    return;
                } else if (resource instanceof MediaDrm) {
                    ((MediaDrm) resource).release();
                    return;
                } else {
                    UnreachableHandler.unreachable();
                    return;
                }
            }
            ExecutorService executorService = (ExecutorService) resource;
            // The shared common pool is left running.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {
                return;
            }
            // shutdown stops new submissions. The loop then waits in one-day slices until every
            // task has finished.
            executorService.shutdown();
            boolean interrupted = false;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // The first interrupt escalates to shutdownNow and is remembered. Later
                    // interrupts are ignored, and the wait continues until termination.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (!interrupted) {
                return;
            }
            // Restores the interrupt status that the loop swallowed, so callers can still see it.
            Thread.currentThread().interrupt();
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from close leave the method undeclared and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same steps as closeResource, one for one.
     */
    public static void closeResourceAlt(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (!(resource instanceof ExecutorService)) {
                if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                    return;
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                    return;
                } else if (resource instanceof MediaDrm) {
                    ((MediaDrm) resource).release();
                    return;
                } else {
                    UnreachableHandler.unreachable();
                    return;
                }
            }
            ExecutorService executorService = (ExecutorService) resource;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean isTerminated = executorService.isTerminated();
            if (isTerminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (!interrupted) {
                return;
            }
            Thread.currentThread().interrupt();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and the throwable
        // leaves as its own type. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
