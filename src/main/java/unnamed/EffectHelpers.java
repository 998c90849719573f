package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose's effects, scroll and test tag under the names AppUtils' screens call. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** LaunchedEffect(key, block): block runs in the composition's scope, again whenever key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** A coroutine scope of the composition (the one rememberCoroutineScope keeps in its slot). */
    public static CoroutineScope rememberScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Scrolls the content vertically with state; enabled as given, not reversed. */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, boolean unused) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }
}
