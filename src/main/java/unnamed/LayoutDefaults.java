package unnamed;

import android.view.ViewGroup;
import androidx.compose.ui.Alignment;

/**
 * Shared layout constants.
 */
public final class LayoutDefaults {
    /**
     * Layout params for the activity's content view: wrap content in both directions.
     */
    public static final ViewGroup.LayoutParams PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }

    /** The layout node's setters, as the detail screens read them. */
    public static final NodeSetter setModifier = new NodeSetter(UiConstants.setModifier);
    public static final NodeSetter setKeyHash = new NodeSetter(UiConstants.setCompositeKeyHash);
    public static final NodeSetter setLocals = new NodeSetter(UiConstants.setLocalMap);
    public static final NodeSetter setPolicy = new NodeSetter(UiConstants.setMeasurePolicy);

    /** Alignment.Start. */
    public static final HorizontalAlign start = (size, space, layoutDirection) ->
            Alignment.Companion.getStart().align(size, space, layoutDirection);
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}
