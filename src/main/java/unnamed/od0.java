package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's named colours as packed values. */
public final class od0 {
    private od0() {
    }

    /** Color.Black. */
    public static final long b = ColorKt.Color(0xFF000000L);

    /** Color's stability flags (the Compose compiler's $stable; 0: stable). */
    public static final int h = 0;
}
