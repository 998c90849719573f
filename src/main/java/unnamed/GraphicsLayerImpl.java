/*
 * Declares the contract for a drawing layer: callers set and read its transform (scale, rotation,
 * translation, pivot, camera distance), its look (alpha, blend mode, shadow colors, render effect,
 * compositing strategy) and its clipping through an outline, then record content with drawLayer.
 * Separate lifecycle calls reset, release and discard manage the layer's backing, and isAvailable
 * tells callers whether it can still be used.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GraphicsLayerImpl {
    ThemeTokens DEFAULTS = ThemeTokens.DEFAULT;

    void clear();

    float getCameraDistance();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    void setAlpha(float alpha);

    void setBlendMode(int mode);

    void setClip(boolean clipToOutline);

    void setOutline(Outline outline, long size);

    void setPivotOffset(long offset);

    void setBounds(int left, int top, int right, int bottom);

    void setPosition(int x, int y, long size);

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    void setRotationZ(float rotationZ);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void setCompositingStrategy(int strategy);

    void setRenderEffect(RenderEffect rtp);

    void setAmbientShadowColor(long shadowColor);

    void setSpotShadowColor(long shadowColor);

    float getShadowElevation();

    float getAlpha();

    float getTranslationX();

    float getTranslationY();

    int getBlendMode();

    long getPivotOffset();

    RenderEffect getLayerEffect();

    long getSize();

    int getCompositingStrategy();

    void reset();

    void release();

    /**
     * Implementations that don't override this always report the layer as usable.
     */
    default boolean isAvailable() {
        return true;
    }

    void discard();

    Matrix getMatrix();

    /**
     * Content comes as a block run against a DrawScope; density and layout direction are passed
     * alongside so the block can convert units and mirror for the given direction.
     */
    void drawLayer(Density density, LayoutDirection clockSource, GraphicsLayer layer, Function1<? super DrawScope, Unit> block);
}
