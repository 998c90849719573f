package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.compose.ui.window.PopupLayoutHelper;

/**
 * Compose's popup layout helper (the window work a popup's view does), which Compose keeps
 * private behind its PopupLayoutHelper: the view is laid out through the window manager, and no
 * area is excluded from system gestures before API 29.
 */
public class PopupLayoutHelperBase implements PopupLayoutHelper {
    public final int kind;

    public PopupLayoutHelperBase(int kind) {
        this.kind = kind;
    }

    @Override
    public void getWindowVisibleDisplayFrame(View composeView, Rect outRect) {
        composeView.getWindowVisibleDisplayFrame(outRect);
    }

    @Override
    public void setGestureExclusionRects(View composeView, int width, int height) {
    }

    @Override
    public void updateViewLayout(WindowManager windowManager, View popupView, ViewGroup.LayoutParams params) {
        windowManager.updateViewLayout(popupView, params);
    }
}
