package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node setters and default alignments that the screens' inlined Box, Column and Row
 * code reads as fields: ComposeUiNode.Companion's setters and Alignment.Companion's defaults.
 */
public final class UiConstants {
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** The same setters and alignments under the settings cards' names; TEXT_ALIGNMENT places a label over its item. */
    public static final Function2 SET_POLICY = setMeasurePolicy;
    public static final Function2 SET_LOCALS = setLocalMap;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    public static final Alignment boxCenter = Alignment.Companion.getCenter();
    public static final Alignment boxBottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment.Horizontal columnCenter = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical rowCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment BOX_ALIGNMENT = boxAlignment;
    public static final Alignment TEXT_ALIGNMENT = boxBottomStart;

    private UiConstants() {
    }
}
