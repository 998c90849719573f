package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effects, animation specs and episode codes under the detail screen's (DetailComponents') names. */
public final class Pattern2 {
    private Pattern2() {
    }

    /** testTag. */
    public static Modifier k0(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** tween(durationMillis, delayMillis, easing); mask bit 2 leaves the delay at 0. */
    public static TweenSpec q0(int durationMillis, int mask, Easing easing) {
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }

    /** LaunchedEffect(key, block). */
    public static void e(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** A coroutine scope bound to the composition (what rememberCoroutineScope remembers). */
    public static CoroutineScope B(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** An episode's code, season "×" two-digit number (2×05); "" when either is unknown. */
    public static String U(Integer season, Integer episode) {
        if (season == null || episode == null) {
            return "";
        }
        return season + "\u00d7" + StringUtilsKt.x0(String.valueOf(episode), 2);
    }
}
