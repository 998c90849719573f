/*
 * Supplier that builds a shader from the stored brush and long value on each get. The brush must
 * be a Compose ShaderBrush, or the cast fails.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class ValueSupplier4 implements ValueSupplier3 {
    public final Brush source;
    public final long time;

    public ValueSupplier4(Brush gradientStop, long j) {
        this.source = gradientStop;
        this.time = j;
    }

    @Override
    public final Object get() {
        return ShaderBrush.shaderOf((androidx.compose.ui.graphics.ShaderBrush) this.source, this.time);
    }
}
