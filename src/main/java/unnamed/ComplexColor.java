package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

/**
 * A colour read from a vector's XML: kind 0 a plain ARGB colour, kind 1 a colour resource
 * (gradient or colour state list) inflated by androidx.core's ComplexColorCompat.
 */
public final class ComplexColor {
    public final byte kind;
    public final int color;
    public final ComplexColorCompat compat;

    public ComplexColor(byte kind, int color, ComplexColorCompat compat) {
        this.kind = kind;
        this.color = color;
        this.compat = compat;
    }

    /** Inflates the gradient or colour state list resource id; null when it cannot be read. */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        ComplexColorCompat compat = ComplexColorCompat.inflate(resources, id, theme);
        return compat == null ? null : new ComplexColor((byte) 1, compat.getColor(), compat);
    }

    /** The gradient's shader, or null for a plain colour. */
    public Shader getShader() {
        return compat != null ? compat.getShader() : null;
    }

    public boolean isGradient() {
        return compat != null && compat.isGradient();
    }

    /** The colour to draw with (a state list's default colour), when it is not a gradient. */
    public int getColor() {
        return compat != null ? compat.getColor() : color;
    }
}
