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
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** A coroutine scope bound to the composition (what rememberCoroutineScope remembers), cancelled when forgotten. */
    public static GroupKey B(Composer composer) {
        return new GroupKey(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** The screen's focus manager (LocalFocusManager). */
    public static FocusCoordinator d0(Composer composer) {
        return new FocusCoordinator((FocusManager) xk1.of(composer).j(CompositionLocalsKt.getLocalFocusManager()));
    }

    /** An episode's key: its own id, else "s<season>e<number>". */
    public static String R(Episode episode) {
        String id = episode.getId();
        if (id != null && id.length() > 0) {
            return id;
        }
        return "s" + episode.getSeason() + "e" + episode.getNumber();
    }

    /** episodes in watching order: by season, then number. */
    public static List Z(List episodes) {
        ArrayList<Episode> sorted = new ArrayList<>((List<Episode>) episodes);
        sorted.sort(Comparator.comparingInt(Episode::getSeason).thenComparingInt(Episode::getNumber));
        return sorted;
    }

    /** The position in Z(episodes) of the episode with key (its key, "s<season>e<number>" or its stream address); -1 for none. */
    public static int M(String key, List episodes) {
        if (key == null) {
            return -1;
        }
        List sorted = Z(episodes);
        for (int index = 0; index < sorted.size(); index++) {
            Episode episode = (Episode) sorted.get(index);
            if (key.equals(R(episode)) || key.equals("s" + episode.getSeason() + "e" + episode.getNumber()) || key.equals(episode.getUrl())) {
                return index;
            }
        }
        return -1;
    }

    /** The episode after the one with key in sorted; null when it is the last or not found. */
    public static Episode Y(String key, List sorted) {
        for (int index = 0; index < sorted.size() - 1; index++) {
            if (Objects2.O(R((Episode) sorted.get(index)), key)) {
                return (Episode) sorted.get(index + 1);
            }
        }
        return null;
    }

    /** The counts map as a Map (its values already replaced by counts). */
    public static Map l(LinkedHashMap counts) {
        return counts;
    }

    /** An episode's code, season "×" two-digit number (2×05); "" when either is unknown. */
    public static String U(Integer season, Integer episode) {
        if (season == null || episode == null) {
            return "";
        }
        return season + "\u00d7" + StringUtilsKt.x0(String.valueOf(episode), 2);
    }
}
