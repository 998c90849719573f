/*
 * One function object with three behaviors picked by kind, and the three Object fields hold
 * different types for each kind. Kinds 0 and 1 come from the first constructor and run the same
 * focus handling. When focus arrives, they read the current float from the mutable state and
 * launch a ScrollOffsetCoroutine on the given scope with the scroll state and scale. Kind 2 comes
 * from the second constructor and builds cached drawing that fills and borders a shape using two
 * color states. Each branch casts the fields back, so the kind and the constructor used must match
 * or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ColoredCircleDrawer implements SuspendFunction {

    public final byte kind;

    /**
     * The offset MutableState for kinds 0 and 1, or the Shape for kind 2.
     */
    public final Object first;
    /**
     * The CoroutineScope for kinds 0 and 1, or the first of the two color states for kind 2.
     */
    public final Object second;
    /**
     * The ScrollState for kinds 0 and 1, or the second color state for kind 2.
     */
    public final Object third;
    /**
     * The maxOverflow handed to the coroutine for kinds 0 and 1, or the cornerRadius handed to
     * fillAndBorder for kind 2.
     */
    public final float scale;

    public ColoredCircleDrawer(
            MutableState offsetTarget,
            CoroutineScope coroutineScope,
            ScrollState animatedOffset,
            float maxOverflow,
            byte kind) {
        this.kind = kind;
        this.first = offsetTarget;
        this.second = coroutineScope;
        this.third = animatedOffset;
        this.scale = maxOverflow;
    }

    public ColoredCircleDrawer(
            Shape shape,
            float cornerRadius,
            State strokeColor,
            State fillColor) {
        // In this constructor the parameter order differs from the field order: cornerRadius goes
        // to scale, while the two states fill second and third.
        this.kind = 2;
        this.first = shape;
        this.scale = cornerRadius;
        this.second = strokeColor;
        this.third = fillColor;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // Work is only started when the state reports true. Otherwise the call returns
                // Unit.INSTANCE and does nothing.
                if (focusState.isFocused()) {
                    float floatValue = ((Number) ((MutableState) this.first).getValue()).floatValue();
                    // The float is read once, at the moment focus arrives, so the coroutine gets
                    // that value rather than the live state.
                    ComposableHelpersKt.startCoroutineDefault(
                            (CoroutineScope) this.second,
                            null,
                            null,
                            new ScrollOffsetCoroutine(
                                    (ScrollState) this.third,
                                    floatValue,
                                    this.scale,
                                    null),
                            3);
                }
                return Unit.INSTANCE;
            case 1:
                FocusState focusState2 = (FocusState) obj;
                focusState2.getClass();
                // Same steps as kind 0: a focused state launches the scroll coroutine with the
                // current offset, and anything else returns Unit at once.
                if (focusState2.isFocused()) {
                    float floatValue2 = ((Number) ((MutableState) this.first).getValue()).floatValue();
                    ComposableHelpersKt.startCoroutineDefault(
                            (CoroutineScope) this.second,
                            null,
                            null,
                            new ScrollOffsetCoroutine(
                                    (ScrollState) this.third,
                                    floatValue2,
                                    this.scale,
                                    null),
                            3);
                }
                return Unit.INSTANCE;
            default:
                Shape shape = (Shape) this.first;
                State strokeColor = (State) this.second;
                State fillColor = (State) this.third;
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                cacheScope.getClass();
                // The stroke is ceil(density * scale), capped at ceil(minDimension / 2). For
                // example, density 2, scale = 1.5 and minDimension 5 give min(3, 3) = 3. The
                // second state fills the shape and the third draws its border.
                return ChipWidgets.fillAndBorder(cacheScope, shape, this.scale, strokeColor, fillColor);
        }
    }

    /** The same call as a (the one-argument function's invoke). */
    @Override
    public final Object invoke(Object arg) {
        return a(arg);
    }
}
