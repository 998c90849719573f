package unnamed;

/**
 * The key under which a request's interceptor settings are looked up; DEFAULT is the one used
 * when a request names none.
 */
public final class InterceptorKey {
    public static final InterceptorKey DEFAULT = new InterceptorKey("default");

    // The detail screen (DetailComponents) reads the layout node's setters and the alignments
    // under this name: E modifier, F locals, G measure policy, H key hash.
    public static final NodeSetter E = new NodeSetter(UiConstants.setModifier);
    public static final NodeSetter F = new NodeSetter(UiConstants.setLocalMap);
    public static final NodeSetter G = new NodeSetter(UiConstants.setMeasurePolicy);
    public static final NodeSetter H = new NodeSetter(UiConstants.setCompositeKeyHash);
    /** TopStart, TopEnd, Center, BottomStart. */
    public static final FloatPoint l = new FloatPoint(-1.0F, -1.0F);
    public static final FloatPoint n = new FloatPoint(1.0F, -1.0F);
    public static final FloatPoint p = new FloatPoint(0.0F, 0.0F);
    public static final FloatPoint r = new FloatPoint(-1.0F, 1.0F);
    /** CenterVertically, Bottom, Start. */
    public static final androidx.compose.ui.Alignment.Vertical v = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Vertical w = androidx.compose.ui.Alignment.Companion.getBottom();
    public static final androidx.compose.ui.Alignment.Horizontal x = androidx.compose.ui.Alignment.Companion.getStart();

    public final String name;

    public InterceptorKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "InterceptorKey(" + this.name + ")";
    }
}
