package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI constants under the compiled names: E, F, G, H the layout node's setters (modifier,
 * composition locals, measure policy, key hash; UiConstants), and the alignments in the order
 * Alignment.Companion declares them (l TopStart, m TopCenter, n TopEnd, u Top, x Start). The
 * grab-bag also holds the curation screen's reads of ChannelPrefs (s, q, h, g).
 */
public final class kv3 {
    public static final Function2 E = UiConstants.setModifier;
    public static final Function2 F = UiConstants.setLocalMap;
    public static final Function2 G = UiConstants.setMeasurePolicy;
    public static final Function2 H = UiConstants.setCompositeKeyHash;
    public static final Alignment l = Alignment.Companion.getTopStart();
    public static final Alignment m = Alignment.Companion.getTopCenter();
    public static final Alignment n = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical u = Alignment.Companion.getTop();
    public static final Alignment.Horizontal x = Alignment.Companion.getStart();

    private kv3() {
    }

    /** The curation mode of prefs, "keep" or "hide" (ThemeTokens.visibility). */
    public static String s(ChannelPrefs prefs) {
        return ThemeTokens.visibility(prefs);
    }

    /** Keep mode's test for a group (ThemeTokens.createMatcher). */
    public static pj1 q(ChannelPrefs prefs) {
        return ThemeTokens.createMatcher(prefs);
    }

    /** Whether one of prefs' kept patterns matches name (ThemeTokens.matchesAnyFilter). */
    public static boolean h(ChannelPrefs prefs, String name) {
        return ThemeTokens.matchesAnyFilter(prefs, name);
    }

    /** How many rules the current mode has (ThemeTokens.countVisible). */
    public static int g(ChannelPrefs prefs) {
        return ThemeTokens.countVisible(prefs);
    }
}
