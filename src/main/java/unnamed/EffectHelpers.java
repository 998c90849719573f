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

    /**
     * A coroutine scope of the composition for the caller to remember: cancelled when it leaves the
     * composition (RememberedScope), as rememberCoroutineScope's is.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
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

    /** The episodes of a series' list (its Episode items), in the list's order. */
    public static java.util.List episodeList(java.util.List items) {
        java.util.ArrayList episodes = new java.util.ArrayList();
        for (Object item : items) {
            if (item instanceof Episode) {
                episodes.add(item);
            }
        }
        return episodes;
    }

    /** The index of the episode playing (its id, else its address, equal to id) in episodes; -1 when absent. */
    public static int indexOfEpisode(String id, java.util.List episodes) {
        for (int i = 0; i < episodes.size(); i++) {
            Episode episode = (Episode) episodes.get(i);
            String key = episode.getId() != null ? episode.getId() : episode.getUrl();
            if (key.equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /** The episode after the one playing (id) in the series' list, null at the last or when absent. */
    public static Episode findEpisode(String id, java.util.List items) {
        java.util.List episodes = episodeList(items);
        int index = indexOfEpisode(id, episodes);
        return index < 0 || index + 1 >= episodes.size() ? null : (Episode) episodes.get(index + 1);
    }
}
