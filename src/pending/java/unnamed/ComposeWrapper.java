/*
 * Composable body that takes a ComposeScope and an Integer of change flags and either runs or
 * skips its group. When shouldRun agrees, it packs its captured values into a RenderArgs, wraps
 * that in a lambda remembered under a fixed key, and calls the stored scope lambda with it, the
 * compose scope and 6. Otherwise it calls skipGroup, and it returns Unit.INSTANCE in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final ComposableLambdaImpl2 scope;
    public final Source overscrollEffect;
    public final Layout2 windowInsets;
    public final boolean enabled;
    public final int layoutDirection;
    public final boolean active;
    public final DraggableSplitState splitState;
    public final Style style;
    public final Colors shape;
    public final Inset firstInset;
    public final Inset secondInset;
    public final Inset thirdInset;
    public final Inset fourthInset;
    public final Density density;
    public final Dimensions dimensions;
    public final boolean usePlatformDefaultWidth;
    public final JobOwner jobOwner;
    public final ValueProvider valueProvider;
    public final SuspendFunction suspendFunction;
    public final OffsetMapping offsetMapping;
    public final BorderSpec borderSpec;

    public ComposeWrapper(ComposableLambdaImpl2 composableLambdaImpl2, Source source, Layout2 layout2, int i, int i2, boolean z, DraggableSplitState draggableSplitState, Style style, Colors colors, Inset inset, Inset inset2, Inset inset3, Inset inset4, Density density, Dimensions dimensions, boolean z2, JobOwner jobOwner, ValueProvider valueProvider, SuspendFunction suspendFunction, OffsetMapping offsetMapping, BorderSpec borderSpec) {
        this.scope = composableLambdaImpl2;
        this.overscrollEffect = source;
        this.windowInsets = layout2;
        // The int argument is kept as a boolean, any nonzero value meaning true; invoke turns it
        // back into 1 or 0 for RenderArgs.
        this.enabled = i != 0;
        this.layoutDirection = i2;
        this.active = z;
        this.splitState = draggableSplitState;
        this.style = style;
        this.shape = colors;
        this.firstInset = inset;
        this.secondInset = inset2;
        this.thirdInset = inset3;
        this.fourthInset = inset4;
        this.density = density;
        this.dimensions = dimensions;
        this.usePlatformDefaultWidth = z2;
        this.jobOwner = jobOwner;
        this.valueProvider = valueProvider;
        this.suspendFunction = suspendFunction;
        this.offsetMapping = offsetMapping;
        this.borderSpec = borderSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int i = (Integer) obj2;
        // The first argument is the lowest flag bit, and the second is false only when the low two
        // bits are exactly 2; flags 2 give (0, false) and flags 3 give (1, true).
        if (composeScope.shouldRun(i & 1, (i & 3) != 2)) {
            // RenderArgs receives every captured value in constructor order except scope, which is
            // the lambda invoked below rather than an argument.
            ComposableLambdaImpl2 content = ComposableHelpersKt.rememberLambda(-44346382, new RenderArgs(this.overscrollEffect, this.windowInsets, this.enabled ? 1 : 0, this.layoutDirection, this.active, this.splitState, this.style, this.shape, this.firstInset, this.secondInset, this.thirdInset, this.fourthInset, this.density, this.dimensions, this.usePlatformDefaultWidth, this.jobOwner, this.valueProvider, this.suspendFunction, this.offsetMapping, this.borderSpec), composeScope);
            Integer integer = 6;
            this.scope.invoke(content, composeScope, integer);
        } else {
            composeScope.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
