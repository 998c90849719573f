/*
 * Adapts an Android Paint to integer-coded drawing settings. Stroke cap, join, style and filter
 * codes are translated into Paint enums and flags, and back again. Color and blend mode use the
 * PaintApi29 helpers on SDK 29 and above; older devices fall back to ARGB ints and
 * PorterDuffXfermode. The wrapper also keeps the last blend mode, shader, color filter spec and
 * path effect spec it applied, since Paint does not hand back these higher-level specs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper {
    public final Paint paint;
    /**
     * Starts at 3. A fresh wrapper therefore treats code 3 as already applied, and setBlendMode(3)
     * on it leaves the Paint untouched.
     */
    public int blendMode;
    public Shader shader;
    public ColorFilterSpec colorFilter;
    public PathEffectSpec pathEffect;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }

    public final long getColor() {
        // On SDK 29 and above it reads the long color through PaintApi29. Older devices read the
        // int ARGB color and widen it with CharUtils.fromArgb.
        return Build.VERSION.SDK_INT >= 29 ? PaintApi29.INSTANCE.getColor(this.paint) : CharUtils.fromArgb(this.paint.getColor());
    }

    public final int getStrokeCap() {
        Paint.Cap strokeCap = this.paint.getStrokeCap();
        // A null cap gives index -1. Index 2 maps to 1 and index 3 to 2; index 1 and any other
        // value map to 0.
        int index = strokeCap == null ? -1 : PaintEnumMaps.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
        if (index != 1) {
            if (index == 2) {
                return 1;
            }
            if (index == 3) {
                return 2;
            }
        }
        return 0;
    }

    public final int getStrokeJoin() {
        Paint.Join strokeJoin = this.paint.getStrokeJoin();
        // Index 2 maps to 2 and index 3 to 1; index 1, -1 for a null join, and any other value map
        // to 0.
        int index = strokeJoin == null ? -1 : PaintEnumMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        if (index != 1) {
            if (index == 2) {
                return 2;
            }
            if (index == 3) {
                return 1;
            }
        }
        return 0;
    }

    public final void setAlpha(float v) {
        // Scales a 0..1 fraction to 0..255 with round-half-even. For example, 0.5f gives 127.5,
        // which Math.rint turns into 128.
        this.paint.setAlpha((int) (float) Math.rint(v * 255.0f));
    }

    public final void setBlendMode(int v) {
        // The cached code is checked first, so repeating the current mode does no Paint work. The
        // cache is updated before applying, on both SDK paths.
        if (this.blendMode != v) {
            this.blendMode = v;
            if (Build.VERSION.SDK_INT >= 29) {
                PaintApi29.INSTANCE.setBlendMode(this.paint, v);
                return;
            }
            this.paint.setXfermode(new PorterDuffXfermode(BlendModeConverter.toPorterDuffMode(v)));
        }
    }

    public final void setColor(long v) {
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setColor(this.paint, v);
            return;
        }
        this.paint.setColor(CharUtils.toArgb(v));
    }

    public final void setColorFilter(ColorFilterSpec colorFilterSpec) {
        this.colorFilter = colorFilterSpec;
        // A null spec clears the Paint's filter. Otherwise the spec is converted to a platform
        // ColorFilter on each call.
        this.paint.setColorFilter((colorFilterSpec == null ? null : CharClasses.toColorFilter(colorFilterSpec)));
    }

    public final void setFilterQuality(int v) {
        // Any nonzero quality code enables bitmap filtering. Only 0 disables it.
        this.paint.setFilterBitmap(v != 0);
    }

    public final void setPathEffect(PathEffectSpec pathEffectSpec) {
        // The Paint receives the spec's dashEffect, while the wrapper keeps the whole spec. A null
        // spec clears both.
        this.paint.setPathEffect((pathEffectSpec == null ? null : pathEffectSpec.dashEffect));
        this.pathEffect = pathEffectSpec;
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }

    public final void setStrokeCap(int v) {
        // 0 maps to BUTT, 1 to ROUND and 2 to SQUARE. Any other code also falls back to BUTT.
        Paint.Cap cap = v == 2 ? Paint.Cap.SQUARE : (v == 1 ? Paint.Cap.ROUND : (v == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT));
        this.paint.setStrokeCap(cap);
    }

    public final void setStrokeJoin(int v) {
        // 0 maps to MITER, 1 to ROUND and 2 to BEVEL. Any other code falls back to MITER.
        Paint.Join join = v == 0 ? Paint.Join.MITER : (v == 2 ? Paint.Join.BEVEL : (v == 1 ? Paint.Join.ROUND : Paint.Join.MITER));
        this.paint.setStrokeJoin(join);
    }

    public final void setStrokeWidth(float v) {
        this.paint.setStrokeWidth(v);
    }

    public final void setStyle(int v) {
        // Only code 1 selects STROKE. Every other code, including unknown ones, selects FILL.
        Paint.Style style = v == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        this.paint.setStyle(style);
    }
}
