package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PlayerUiKt.focusSurface: the resolved modifier, focus handle and focus callback with the original changed and defaults bits. */
public final class PillUpdate implements Function2 {
    public final Callback onClick;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final long baseColor;
    public final long hoverColor;
    public final long edgeColor;
    public final String label;
    public final Inset modifier;
    public final long focusEdgeColor;
    public final FocusHandle focusHandle;
    public final Handler onFocus;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PillUpdate(Callback onClick, boolean enabled, ShapeSpec shape, long baseColor, long hoverColor, long edgeColor, String label, Inset modifier, long focusEdgeColor, FocusHandle focusHandle, Handler onFocus, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1, int defaults) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.shape = shape;
        this.baseColor = baseColor;
        this.hoverColor = hoverColor;
        this.edgeColor = edgeColor;
        this.label = label;
        this.modifier = modifier;
        this.focusEdgeColor = focusEdgeColor;
        this.focusHandle = focusHandle;
        this.onFocus = onFocus;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerUiKt.focusSurface(onClick, enabled, shape, baseColor, hoverColor, edgeColor, label, modifier, focusEdgeColor, focusHandle, onFocus, content,
                ComposeScope.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
