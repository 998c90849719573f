/*
 * Stateless static helpers: hash mixing, append-and-return on a StringBuilder, warning logs,
 * paired map inserts, compare-and-set retry loops, closing of resources, and mapping of objects to
 * small type codes. No method keeps state, so they can be called in any order and from any thread.
 * Every compare-and-set helper retries only while the current value is still the expected one by
 * identity. A concurrent change therefore makes it stop instead of overwriting the other thread's
 * value.
 */
package unnamed;

import androidx.media3.common.util.Log;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class GeneralUtils {
    /**
     * Adds i to the hash of the double and multiplies by i2. For example, a hash of 10 with i = 1
     * and i2 = 31 gives 341; int overflow wraps.
     */
    public static int hashDoubleMix(double d, int i, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    /**
     * Returns the whole builder contents, not just the appended part, so text already in sb is
     * included.
     */
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    public static BigDecimal stripTrailingZeros(BigDecimal bigDecimal) {
        // Any zero, such as 0.000, becomes a plain 0 with scale 0; non-zero values lose trailing
        // zeros, so 1.500 becomes 1.5.
        return bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
    }

    public static void noOp() {
    }

    public static void checkIndices(int i, int i2, int i3, int i4, int i5) {
        v95.J(i);
        v95.J(i2);
        v95.J(i3);
        v95.J(i4);
        v95.J(i5);
    }

    public static void writeLine(int i, String str, String str2) {
        // Logs a warning under tag str2 with str followed by i, so (3, "count=", "Player") logs
        // "count=3".
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        // i is stored under str and i2 under str2; if both keys are equal, the second put wins and
        // the map holds i2.
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    public static void compareAndSetField(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
        // The empty loop retries while the field still holds expected. It stops either on success
        // or once another thread has stored a different value, and the caller cannot tell which.
        while (!atomicReferenceFieldUpdater.compareAndSet(holder, expected, update) && atomicReferenceFieldUpdater.get(holder) == expected) {
        }
    }

    public static void compareAndSetNode(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
        // Same retry rule as compareAndSetField.
        while (!atomicReferenceFieldUpdater.compareAndSet(holder, expected, update) && atomicReferenceFieldUpdater.get(holder) == expected) {
        }
    }

    /**
     * Closes an AutoCloseable directly; for an ExecutorService it shuts down and blocks until
     * termination. Anything else, including null, ends in IllegalArgumentException. Every
     * throwable, checked ones included, is rethrown through sneakyThrow.
     */
    public static void closeQuietly(AutoCloseable resourceHandle) {
        try {
            if (resourceHandle instanceof AutoCloseable) {
                resourceHandle.close();
            } else if ((Object) resourceHandle instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) (Object) resourceHandle;
                // The shared common pool is left running.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean closedImmediately = executorService.isTerminated();
                    if (!closedImmediately) {
                        boolean interrupted = false;
                        executorService.shutdown();
                        do {
                            try {
                                // Waits in one-day slices and loops until termination is
                                // confirmed, so the call can block for as long as tasks keep
                                // running.
                                closedImmediately = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException unused) {
                                // The first interrupt escalates to shutdownNow; later interrupts
                                // are absorbed and waiting continues.
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        } while (!closedImmediately);
                        if (interrupted) {
                            // Restores the interrupt status that the wait swallowed, so callers
                            // still see it.
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwClassCast(Object obj) {
        // Always throws, whatever obj is.
        throw new ClassCastException();
    }

    public static void appendAndWrite(String str, String str2, String str3) {
        // Logs str followed by str2 under tag str3.
        Log.w(str3, new StringBuilder(str).append(str2).toString());
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void transitionToRecompose(AtomicReference atomicReference, Object applyPending, Object recomposePending) {
        // Moves the reference from applyPending to recomposePending, but returns as soon as it
        // holds anything else.
        while (!atomicReference.compareAndSet(applyPending, recomposePending)) {
            if (atomicReference.get() != applyPending) {
                return;
            }
        }
    }

    public static void setIfNull(AtomicReference atomicReference, Object waiter) {
        // Stores waiter only while the reference is null; an existing value is kept and never
        // replaced.
        while (!atomicReference.compareAndSet(null, waiter)) {
            if (atomicReference.get() != null) {
                return;
            }
        }
    }

    public static boolean compareAndSetWithValue(AtomicReferenceFieldUpdater updater, Object handler2, Object expected, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
        // Returns true once the swap succeeds, and false as soon as the field holds something
        // other than expected.
        while (!atomicReferenceFieldUpdater.compareAndSet(handler2, expected, update)) {
            if (atomicReferenceFieldUpdater.get(handler2) != expected) {
                return false;
            }
        }
        return true;
    }

    public static boolean compareAndSetPair(AtomicReferenceFieldUpdater updater, Object handler2, Object expected, Object update) {
        // Same loop and result as compareAndSetWithValue.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
        while (!atomicReferenceFieldUpdater.compareAndSet(handler2, expected, update)) {
            if (atomicReferenceFieldUpdater.get(handler2) != expected) {
                return false;
            }
        }
        return true;
    }

    public static boolean compareAndSetHolder(AtomicReferenceFieldUpdater updater, Object holder, Object expected, Object update) {
        // Same loop and result as compareAndSetWithValue.
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = updater;
        while (!atomicReferenceFieldUpdater.compareAndSet(holder, expected, update)) {
            if (atomicReferenceFieldUpdater.get(holder) != expected) {
                return false;
            }
        }
        return true;
    }

    /**
     * Codes: -1 for null, 0 for M3uPlaylist, 1 for Message2, 2 for EmptySource, -2 for any other
     * type. Checks run in that order, so the first matching type wins.
     */
    public static int getKindOfNullableSource(Source2 source) {
        if (source == null) {
            return -1;
        }
        if (source instanceof M3uPlaylist) {
            return 0;
        }
        if (source instanceof Message2) {
            return 1;
        }
        return source instanceof EmptySource ? 2 : -2;
    }

    /**
     * Codes: -1 for null, 0 for ChannelInfo, 1 for VodItem, -2 otherwise.
     */
    public static int getKindOfEvent(MediaItem item) {
        if (item == null) {
            return -1;
        }
        if (item instanceof ChannelInfo) {
            return 0;
        }
        return item instanceof VodItem ? 1 : -2;
    }

    /**
     * Codes: -1 for null, 0 for HlsPlaylistMarker, 1 for MasterPlaylist, 2 for Media, -2
     * otherwise.
     */
    public static int getKindOfTransition(MediaState entry) {
        if (entry == null) {
            return -1;
        }
        if (entry instanceof HlsPlaylistMarker) {
            return 0;
        }
        if (entry instanceof MasterPlaylist) {
            return 1;
        }
        return entry instanceof Media ? 2 : -2;
    }

    /**
     * Codes: -1 for null, 0 for any Number, 1 for String, -2 otherwise.
     */
    public static int getKindOfValue(Object obj) {
        if (obj == null) {
            return -1;
        }
        if (obj instanceof Number) {
            return 0;
        }
        return obj instanceof String ? 1 : -2;
    }

    /**
     * Same codes as getKindOfNullableSource without the null case: null fails every instanceof and
     * yields -2.
     */
    public static int getKindOfSource(Source2 source) {
        if (source instanceof M3uPlaylist) {
            return 0;
        }
        if (source instanceof Message2) {
            return 1;
        }
        return source instanceof EmptySource ? 2 : -2;
    }

    /**
     * Codes: 0 for HistoryItem, 1 for EntryItem, and -2 otherwise, including null.
     */
    public static int getKindOfEntry(Item entry) {
        if (entry instanceof HistoryItem) {
            return 0;
        }
        return entry instanceof EntryItem ? 1 : -2;
    }

    /**
     * Applies the source codes to any Object, with null giving -2.
     */
    public static int getKindOfAny(Object obj) {
        if (obj instanceof M3uPlaylist) {
            return 0;
        }
        if (obj instanceof Message2) {
            return 1;
        }
        return obj instanceof EmptySource ? 2 : -2;
    }

    public static int hashLong(int i, int i2, long j) {
        // Same mixing as hashDoubleMix, for a long such as a packed Offset.
        return (i + Long.hashCode(j)) * i2;
    }

    /**
     * Same mixing as hashDoubleMix, using Float.hashCode.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static String appendBool(StringBuilder sb, boolean z, String str) {
        return appendBooleanAndString(sb, z, str);
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
