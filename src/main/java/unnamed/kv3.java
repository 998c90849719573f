package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI constants under the compiled names: E, F, G, H the layout node's setters (modifier,
 * composition locals, measure policy, key hash; UiConstants), and the alignments in the order
 * Alignment.Companion declares them (l TopStart, m TopCenter, n TopEnd, u Top, x Start).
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
}
