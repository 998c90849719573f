package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The static helpers that Kotlin-compiled code calls, under the name the callers use: equality
 * and null checks from Kotlin's Intrinsics, and kotlinx.serialization's nullable serializer.
 */
public class Equality {

    /**
     * A scrollable container may not be measured with an infinite max along its scroll axis
     * (Compose's checkScrollableContainerConstraints).
     */
    public static void checkScrollableConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (SizeBits.maxHeight(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinite maximum height (for example a verticalScroll Column or LazyColumn nested in another vertical scroller); remove the source of the infinite constraints above it.");
            }
        } else if (SizeBits.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinite maximum width (for example a horizontalScroll Row or LazyRow nested in another horizontal scroller); remove the source of the infinite constraints above it.");
        }
    }
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean O(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** throwUninitialized under the other name the callers use (a lateinit read before set). */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwParameterIsNull(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Compose's LinearGradientShader: a clamped linear gradient from start to end (offsets packed
     * as two floats, x high), with colours as Compose colour longs and stops as Floats (null
     * spreads the colours evenly).
     */
    public static android.graphics.Shader linearGradient(long start, long end, java.util.List colors, java.util.List stops) {
        if (stops != null && stops.size() != colors.size()) {
            throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
        }
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = CharUtils.toArgb((Long) colors.get(i));
        }
        float[] positions = null;
        if (stops != null) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = (Float) stops.get(i);
            }
        }
        return new android.graphics.LinearGradient(
                Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end),
                argb, positions, android.graphics.Shader.TileMode.CLAMP);
    }

    /** Padding on four sides; a set bit i of mask leaves side i (start, top, end, bottom) at 0. */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiHelpers.padding(modifier, start, top, end, bottom, mask);
    }

    /** Padding given for each side: start, top, end, bottom. */
    public static Modifier paddingAll(Modifier modifier, float start, float top, float end, float bottom) {
        return UiHelpers.paddingEach(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return UiHelpers.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Calls onFocus with the FocusState whenever the focus of this element or a child changes. */
    public static Modifier withPlacement(Modifier modifier, Function1 onFocus) {
        return FocusChangedModifierKt.onFocusChanged(modifier, state -> {
            onFocus.invoke(state);
            return Unit.INSTANCE;
        });
    }

    public static boolean matches(String first, String second) {
        return java.util.Objects.equals(first, second);
    }

    /** padding(start, top, end, bottom), the sides masked off left at 0. */
    public static Modifier paddingValues(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingsFour(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingAll(modifier, start, top, end, bottom);
    }

    /** onPreviewKeyEvent: onKey sees every key event before the focused element and may consume it. */
    public static Modifier withCallback(Modifier modifier, Function1 onKey) {
        return androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifier, onKey);
    }

    /** Padding with the compiled default mask: a set bit i leaves side i (start, top, end, bottom) at 0. */
    public static Modifier padSpecified(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiHelpers.padding(modifier, start, top, end, bottom, mask);
    }

    /** Padding given on each side. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return UiHelpers.paddingEach(modifier, start, top, end, bottom);
    }

    /** UiHelpers.padding under the brand header's name: dp as floats, bits 1, 2, 4, 8 of mask leave start, top, end, bottom at 0. */
    public static Modifier applyPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return UiHelpers.padding(modifier, start, top, end, bottom, mask);
    }

    /** The modifier with the handler's own part appended (ModifierHandler.applyTo). */
    public static Modifier withHandler(Modifier modifier, ModifierHandler handler) {
        return handler.applyTo(modifier);
    }
}
