/*
 * Layout-change listener whose byte mode selects one of two jobs. In mode 0 it keeps a settings
 * popup placed against its host view. In any other mode it switches player controls between full
 * and minimal layouts when space runs short. Mode 0 needs a SettingsHost target and other modes
 * need a PlayerControls target; a wrong target type fails the cast at the first layout change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final byte mode;
    public final Object target;

    public LayoutChangeHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte mode = this.mode;
        Object target = this.target;
        switch(mode) {
            case 0:
                SettingsHost popup = (SettingsHost)target;
                int margin = popup.edgeMargin;
                PopupWindow popupWindow = popup.settingsWindow;
                // Acts only when the view's size changed and the popup is showing. update keeps
                // the popup's size (-1, -1) and uses x = host width − popup width − margin and y =
                // −(popup height + margin). For example, host 1080, popup 400x300 and margin 16
                // give 664 and −316.
                if((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
                    popup.refreshPosition();
                    popupWindow.update(view, popup.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
                }

                return;
            default:
                PlayerControls controls = (PlayerControls)target;
                View anchor = controls.controlView;
                // This is the space inside controlView's padding, compared below against what the
                // center controls, time view, overflow button and bottom bar need.
                int availableWidth = anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight();
                int availableHeight = anchor.getHeight() - anchor.getPaddingBottom() - anchor.getPaddingTop();
                View startView = controls.centerControls;
                // The center controls' margin-inclusive width and height, less their own padding;
                // a null view contributes 0 padding and 0 height.
                int startWidth = PlayerControls.widthWithMargins(startView) - (startView == null ? 0 : startView.getPaddingLeft() + startView.getPaddingRight());
                int startHeight = 0;
                if(startView != null) {
                    startHeight = startView.getHeight();
                    ViewGroup.LayoutParams layoutParams = startView.getLayoutParams();
                    if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        startHeight += ((ViewGroup.MarginLayoutParams)layoutParams).topMargin + ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin;
                    }
                }

                int startPadding = startView == null ? 0 : startView.getPaddingTop() + startView.getPaddingBottom();
                int startContentHeight = startHeight - startPadding;
                int width = PlayerControls.widthWithMargins(controls.timeView) + PlayerControls.widthWithMargins(controls.overflowShowButton);
                int requiredWidth = Math.max(startWidth, width);
                View endView = controls.bottomBar;
                int endHeight = 0;
                if(endView != null) {
                    endHeight = endView.getHeight();
                    ViewGroup.LayoutParams endParams = endView.getLayoutParams();
                    if(endParams instanceof ViewGroup.MarginLayoutParams) {
                        endHeight += ((ViewGroup.MarginLayoutParams)endParams).topMargin + ((ViewGroup.MarginLayoutParams)endParams).bottomMargin;
                    }
                }

                // Compact when the controls do not fit in the available width or height.
                boolean compact = requiredWidth >= availableWidth || availableHeight <= endHeight * 2 + startContentHeight;

                // Example: available height 300, a bottom bar of 48 with no margins and center
                // content of 210 give 2*48+210 = 306 ≥ 300, so compact. A mode change is applied
                // by a ControlsVisibilityTask posted to the view's queue rather than run inside
                // this callback.
                if(controls.minimalMode != compact) {
                    controls.minimalMode = compact;
                    view.post(new ControlsVisibilityTask(controls, (byte)1));
                }

                boolean widthChanged = right - left != oldRight - oldLeft;
                // In full mode a width change also posts a mode-2 task; height-only changes do
                // not.
                if(!controls.minimalMode && widthChanged) {
                    view.post(new ControlsVisibilityTask(controls, (byte)2));
                }
        }
    }
}
