/*
 * Outline provider whose getOutline null-checks the view through getClass and passes it to
 * ViewOutlines.resolve.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        view.getClass();
        ViewOutlines.resolve(view);
        throw null;
    }
}
