package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The playlist screen's effect calls, handed on to Compose's LaunchedEffect and DisposableEffect. */
public final class Delay {
    private Delay() {
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void effectKeyed(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * What rememberCoroutineScope stores in its slot: a scope of the composition's context that is
     * cancelled when the call leaves the composition. The caller remembers it.
     */
    public static CompositionScopedCoroutineScopeCanceller rememberCoroutineScope(Composer composer) {
        return new CompositionScopedCoroutineScopeCanceller(
                EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return ComposeUtils.testTag(modifier, tag);
    }

    /**
     * The line under a history card's title for an episode: "S1 E2" with the episode's own title
     * when it has one; null for anything that is not an episode.
     */
    public static String displayTitle(MediaItem2 media) {
        if (media.season == null || media.episode == null) {
            return null;
        }
        String label = "S" + media.season + " E" + media.episode;
        String title = media.episodeTitle;
        return title == null || title.isEmpty() ? label : label + " \u00b7 " + title;
    }

    /** spring()'s spec with its defaults as the mask gives them (SharedInstances.DEFAULT_TIMEOUT): a CompressorFactory. */
    public static CompressorFactory of(int mask, Object visibilityThreshold) {
        return new CompressorFactory(mask, visibilityThreshold);
    }
}
