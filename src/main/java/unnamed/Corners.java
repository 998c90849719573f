package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Rounded corners of a radius in dp. */
public final class Corners {
    private Corners() {
    }

    public static Shape rounded(float radius) {
        return Borders.roundedCorners(radius);
    }
}
