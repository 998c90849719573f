package unnamed;

import androidx.compose.ui.unit.Density;

/** The composition's Density with toPx taking dp as a plain float. */
public final class DensityScale {
    public final Density density;

    public DensityScale(Object density) {
        this.density = (Density) density;
    }

    public float toPx(float dp) {
        return dp * density.getDensity();
    }
}
