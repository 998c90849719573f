package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ViewLayer;

/**
 * ShapeOutlineProvider's view: the layer view whose outline Compose's own provider
 * (ViewLayer.Companion.getOutlineProvider()) sets from the layer's outline resolver. The app draws
 * its layers on RenderNodes, so no ViewLayer reaches the provider and its getOutline ends in the
 * throw it always had.
 */
public final class ViewOutlines {
    private ViewOutlines() {
    }

    /** The view as Compose's ViewLayer (a ClassCastException for any other view). */
    public static ViewLayer resolve(View view) {
        return (ViewLayer) view;
    }
}
