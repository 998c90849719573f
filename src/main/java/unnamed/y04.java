package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Compose's Rect with the compiled field names: a left, b top, c right, d bottom. */
public final class y04 {
    public final Rect rect;
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public y04(Rect rect) {
        this.rect = rect;
        this.a = rect.getLeft();
        this.b = rect.getTop();
        this.c = rect.getRight();
        this.d = rect.getBottom();
    }
}
