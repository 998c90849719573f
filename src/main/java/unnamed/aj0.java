package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color(argb), as the packed value, under the compiled name. */
public final class aj0 {
    private aj0() {
    }

    public static long f(long argb) {
        return ColorKt.Color(argb);
    }
}
