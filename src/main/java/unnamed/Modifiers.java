package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import java.util.List;

public final class Modifiers {
    public static final Modifiers INSTANCE = new Modifiers();

    /** The empty modifier, Modifier.Companion. */
    public static final Modifier EMPTY = Modifier.Companion;

    /** EMPTY, for callers that start a chain from it. */
    public static Modifier base() {
        return EMPTY;
    }

    /**
     * The offset always has 0 as its x; only yOffset varies.
     */
    public static Modifier withOffset(Modifier other, float yOffset) {
        return UiHelpers.offset(other, 0.0F, yOffset);
    }

    // The player UI's (PlayerUiKt's) forms: each keeps the chain an Inset.

    public static Inset background(Modifier modifier, long color, Shape shape) {
        return Inset.of(Borders.background(Inset.unwrap(modifier), color, shape));
    }

    /** A brush background; bit 2 of mask leaves the shape the rectangle, bit 4 the alpha 1. */
    public static Inset backgroundBrush(Modifier modifier, Brush brush, Shape shape, int mask) {
        Shape used = (mask & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        return Inset.of(BackgroundKt.background(Inset.unwrap(modifier), brush, used, 1.0F));
    }

    /** The colours of a gradient, in order. */
    public static List listOf(ColorValue[] colors) {
        return PlayerUiKitKt.colorList(colors);
    }

    /** Moves the content x dp right and y dp down; the mask is the compiled default one. */
    public static Inset offset(Modifier modifier, float x, float y, int mask) {
        return Inset.of(UiHelpers.offset(Inset.unwrap(modifier), x, y, mask));
    }

    /** Key events the focused child left; handler gets the KeyEvent and says whether it took it. */
    public static Inset onKeyEvent(Modifier modifier, Handler handler) {
        return Inset.of(KeyInputModifierKt.onKeyEvent(Inset.unwrap(modifier), event -> Boolean.TRUE.equals(handler.invoke(event))));
    }

    /** A glow of blur dp in color around corners of radius dp (Drawing.glow). */
    public static Inset glow(Modifier modifier, float blur, long color, float radius) {
        return Drawing.glow(modifier, blur, color, radius);
    }

    /** graphicsLayer(scaleX, scaleY, alpha, translationX) with the compiled default mask (Drawing.graphicsLayer). */
    public static Inset graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Object unused, int mask) {
        return Drawing.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, mask);
    }
}
