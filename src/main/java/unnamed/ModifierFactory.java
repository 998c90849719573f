/*
 * Collects Compose layout modifier helpers: cached fill modifiers, padding builders that append a
 * PaddingElement, and thin size wrappers. Each helper returns receiver.then(...) or delegates to
 * another helper here, so the new element is appended after whatever the receiver already holds.
 * Several names are aliases for different screens and share one implementation.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public abstract class ModifierFactory {
    /**
     * Built once at class load and reused, so full-size fills do not allocate a new element on
     * each call.
     */
    public static final Modifier fillHorizontal = SizeKt.fillMaxWidth(Modifier.Companion , 1.0f);
    public static final Modifier fillVertical = SizeKt.fillMaxHeight(Modifier.Companion , 1.0f);
    public static final Modifier fillBoth = SizeKt.fillMaxSize(Modifier.Companion , 1.0f);

    static {
        // Wrap-content elements that are created but not stored
        new ModifierElement3(Direction.Horizontal, false, new AlignmentFunction(UiConstants.columnCenter, (byte) 16), UiConstants.columnCenter);
        new ModifierElement3(Direction.Horizontal, false, new AlignmentFunction(UiConstants.columnAlignment, (byte) 16), UiConstants.columnAlignment);
        new ModifierElement3(Direction.Vertical, false, new AlignmentFunction(UiConstants.rowCenter, (byte) 17), UiConstants.rowCenter);
        new ModifierElement3(Direction.Vertical, false, new AlignmentFunction(UiConstants.rowAlignment, (byte) 17), UiConstants.rowAlignment);
        new ModifierElement3(Direction.Both, false, new AlignmentFunction(UiConstants.boxCenter, (byte) 18), UiConstants.boxCenter);
        new ModifierElement3(Direction.Both, false, new AlignmentFunction(UiConstants.boxAlignment, (byte) 18), UiConstants.boxAlignment);
    }

    public static final Modifier fillWidth(Modifier receiver , float fraction) {
        // A fraction of exactly 1.0 reuses the cached fillHorizontal; any other value, such as
        // 0.5, creates a new fillMaxWidth element.
        return receiver.then( fraction == 1.0f ?  ModifierFactory.fillHorizontal : SizeKt.fillMaxWidth(Modifier.Companion , fraction) );
    }

    public static final Modifier paddingVertical(Modifier receiver , float vertical) {
        // Same amount above and below, nothing at the sides.
        return paddingTopBottom(receiver , vertical , vertical);
    }

    public static final Modifier paddingTopBottom(Modifier receiver , float top , float bottom) {
        return receiver.then( new PaddingElement(0.0f , top , 0.0f , bottom ) );
    }

    public static final Modifier paddingAll(Modifier receiver , float all) {
        return  receiver.then( new PaddingElement(all , all , all , all ) );
    }

    public static final Modifier paddingAllAbsolute(Modifier receiver , float all) {
        // Ends in the same PaddingElement(all, all, all, all) as paddingAll, by way of
        // paddingHorizontalVertical.
        return paddingHorizontalVertical(receiver , all , all);
    }

    public static final Modifier paddingHorizontalVertical(Modifier receiver , float horizontal , float vertical) {
        return  receiver.then( new PaddingElement(horizontal , vertical , horizontal , vertical ) );
    }

    public static final Modifier paddingHorizontal(Modifier receiver , float horizontal) {
        return paddingStartEnd(receiver , horizontal , horizontal);
    }

    public static final Modifier paddingStartEnd(Modifier receiver , float start , float end) {
        // PaddingElement takes its arguments in start, top, end, bottom order.
        return receiver.then( new PaddingElement(start , 0.0f , end , 0.0f ) );
    }

    public static Modifier paddingStartEndOptional(Modifier receiver , float start , float end , int i) {
        // Bit 1 of the mask replaces start and bit 2 replaces end with NaN; i = 3 replaces both, i
        // = 2 only end.
        if((i & 1) != 0)
            start = Float.NaN;
        if((i & 2) != 0)
            end = Float.NaN;
        return paddingStartEnd(receiver , start , end);
    }

    public static Modifier paddingSpecified(Modifier receiver , float start , float top , float end , float bottom , int i) {
        // Bits 2, 4 and 8 replace top, end and bottom with NaN; no bit touches start, so start is
        // always passed as given. With i = 10, top and bottom are replaced.
        if((i & 2) != 0)
            top = Float.NaN;
        if((i & 4) != 0)
            end = Float.NaN;
        if((i & 8) != 0)
            bottom = Float.NaN;
         return  receiver.then( new PaddingElement(start , top , end , bottom ) );
    }

    public static final Modifier fillMaxSize(Modifier receiver) {
        Alignment alignment = UiConstants.boxCenter;
        alignment.equals(UiConstants.boxCenter);
        alignment.equals(UiConstants.boxAlignment);
        // Center box alignment with Direction.Both and the flag set to true, where the static
        // block's elements pass false.
        AlignmentFunction alignmentFunction = new AlignmentFunction(alignment , (byte) 18);
        Direction size = Direction.Both;
        return receiver.then( new ModifierElement3(size , true , alignmentFunction , alignment) );
    }

    /** The full width (fillMaxWidth(fraction)). */
    public static Modifier weight(Modifier receiver, float fraction) {
        return fillWidth(receiver, fraction);
    }

    // The detail screen's (DetailComponents') names: b fillMaxHeight, c fillMaxSize, a(m, f)
    // fillMaxWidth(f), b(m, dp) height, h(m, dp) width.
    public static final Modifier b = fillVertical;
    /**
     * The field b and the method b(Modifier, float) can share a name because Java keeps field and
     * method names apart.
     */
    public static final FillModifier c = new FillModifier();

    public static Modifier a(Modifier receiver, float fraction) {
        return SizeKt.fillMaxWidth(receiver, fraction);
    }

    public static Modifier b(Modifier receiver, float height) {
        return SizeModifiers.height(receiver, height);
    }

    public static Modifier h(Modifier receiver, float width) {
        return SizeModifiers.width(receiver, width);
    }

    // The brand header's names: fillFraction(m, f) fillMaxWidth(f), withHeight(m, dp) height.
    public static Modifier fillFraction(Modifier receiver, float fraction) {
        return SizeKt.fillMaxWidth(receiver, fraction);
    }

    /**
     * Same effect as b(m, height), both delegating to SizeModifiers.height.
     */
    public static Modifier withHeight(Modifier receiver, float height) {
        return SizeModifiers.height(receiver, height);
    }
}
