package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** The guide screen's test tags, effects and composition-bound scope. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /**
     * The key of a movable group: the one found in the slot when it was built from the same two
     * parts, else null (the caller then builds a RowKey).
     */
    public static Object matchKey(Object found, Object first, Object second) {
        if (found instanceof RowKey) {
            RowKey key = (RowKey) found;
            if (Equality.areEqual(key.first, first) && Equality.areEqual(key.second, second)) {
                return key;
            }
        }
        return null;
    }

    /** LaunchedEffect(key): runs block (a suspend lambda) while key stays the same. */
    public static void launchedEffect(Callback2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(first, second, third). */
    public static void launchedEffect3(Object first, Object second, Object third, Callback2 block, Composer composer) {
        EffectsKt.LaunchedEffect(first, second, third, block, composer, 0);
    }

    /** rememberCoroutineScope's scope: cancelled when the caller's slot leaves the composition. */
    public static TaskScope createTaskScope(Composer composer) {
        return new TaskScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** LaunchedEffect(first, second) with a compiled suspend block. */
    public static void launchedEffect(Object first, Object second, kotlin.jvm.functions.Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(first, second, block, composer, 0);
    }
}
