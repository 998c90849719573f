/*
 * Excludes a view's whole area from system gestures, using one rectangle from its origin to the
 * given width and height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;

public class GestureExclusionSetter extends PopupLayoutHelperBase {
    @Override
    public final void setGestureExclusionRects(View listener, int width, int height) {
        listener.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public GestureExclusionSetter() {
        super(0);
    }
}
