package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Set helpers under the name the Java files call them by. */
public final class SetUtils {
    private SetUtils() {
    }

    /** The calling thread's snapshot, or null outside any. */
    public static StateSnapshot currentSnapshot() {
        return StateSnapshot.of(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    /** Makes a non-observable snapshot current (Snapshot.makeCurrentNonObservable); returns it. */
    public static StateSnapshot enterNonObservable(StateSnapshot previous) {
        return StateSnapshot.of(Snapshot.Companion.makeCurrentNonObservable(previous != null ? previous.snapshot : null));
    }

    /** Undoes enterNonObservable: previous is current again with its read observer. */
    public static void restoreSnapshot(StateSnapshot previous, StateSnapshot nonObservable, ReadObserver observer) {
        Snapshot.Companion.restoreNonObservable(previous != null ? previous.snapshot : null, nonObservable.snapshot, observer != null ? observer.observer : null);
    }

    /** The items of first followed by those of second not already in it, in order. */
    public static LinkedHashSet union(Set first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet(first);
        CollectionsKt.addAll(result, second);
        return result;
    }
    /**
     * The int system property name, or defaultValue when it is unset. The mask tells which bounds
     * were left at their defaults (4: minimum 1, 8: maximum Integer.MAX_VALUE); a value outside the
     * bounds or not a number fails.
     */
    public static int getIntProperty(int defaultValue, int mask, String name) {
        int min = 1;
        int max = Integer.MAX_VALUE;
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The distinct items of first then second, in order. */
    public static LinkedHashSet union(Iterable first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet();
        CollectionsKt.addAll(result, first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** Visits the ancestors of node that carry key, nearest first, while block answers true. */
    public static void collectInto(androidx.compose.ui.node.DelegatableNode node, Object key, kotlin.jvm.functions.Function1 block) {
        androidx.compose.ui.node.TraversableNodeKt.traverseAncestors(node, key, block);
    }

    /** A catalogue channel as the live player plays it. */
    public static kj3 toMediaItem(ChannelInfo channel) {
        return kj3.of(channel);
    }

    /** A TextRange from its start and end, packed (Compose's TextRange(start, end)). */
    public static long packRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /**
     * The twelve-argument box that BoxContentRenderer restarts: BoxContentKt.BoxContent draws it
     * (its modifier, shape, padding and alignment); the other arguments are handed on unread.
     */
    public static void boxContent(androidx.compose.ui.Modifier modifier, BoxStyle style, ColorSet colors, boolean enabled,
            ShapeSpec shape, boolean readOnly, VisualTransform visualTransformation, HorizontalBias border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.ui.Alignment alignment,
            SchemeColors colorScheme, SuspendFunction prefix, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        BoxContentKt.BoxContent(modifier, shape, contentPadding, alignment, composer, 0);
    }
}
