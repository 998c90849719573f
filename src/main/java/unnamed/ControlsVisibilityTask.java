/*
 * Runs one of several updates to a shared PlayerControls, chosen by the byte passed at
 * construction. The updates show all bars, apply or undo minimal mode, rebalance buttons between
 * the basic and overflow rows, start hide animators, or set the UX state. Each instance only reads
 * and writes fields and animators owned by the PlayerControls. It keeps no state of its own beyond
 * the action and controller, so one instance can be posted and run again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.fenrivan.tv.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ControlsVisibilityTask implements Runnable {

    /**
     * Selects the switch branch in run. 0, 1, 2, 3, 4 and 5 have their own cases; any other value
     * sets the UX state.
     */
    public final byte action;
    public final PlayerControls controller;

    public ControlsVisibilityTask(PlayerControls playerControls, byte b) {
        this.action = b;
        this.controller = playerControls;
    }

    @Override
    public final void run() {
        int i;
        int i2 = this.action;
        PlayerControls playerControls = this.controller;
        switch (i2) {
            case 0:
                playerControls.showAllBars();
                return;
            case 1:
                View view = playerControls.timeBar;
                View view2 = playerControls.minimalControls;
                if (view2 != null) {
                    // Uses the platform visibility constants. 0 is VISIBLE, 4 is INVISIBLE and 8
                    // is GONE; INVISIBLE keeps the view's layout space.
                    view2.setVisibility(playerControls.minimalMode ? 0 : 4);
                }
                if (view != null) {
                    int dimensionPixelSize = playerControls.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // Minimal mode drops the time bar's bottom margin to 0. Otherwise the
                        // margin goes back to the exo_styled_progress_margin_bottom dimension.
                        marginLayoutParams.bottomMargin = playerControls.minimalMode ? 0 : dimensionPixelSize;
                        view.setLayoutParams(marginLayoutParams);
                    }
                    if (view instanceof TimeBarView) {
                        TimeBarView timeBarView = (TimeBarView) view;
                        Rect rect = timeBarView.progressBarBounds;
                        ValueAnimator valueAnimator = timeBarView.scrubberScalingAnimator;
                        // Cancels any running scale animation before setting scrubberScale, so the
                        // animator does not overwrite the value afterwards. invalidate(rect)
                        // redraws only the progress-bar bounds.
                        if (playerControls.minimalMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBarView.scrubberDisabled = true;
                            timeBarView.scrubberScale = 0.0f;
                            timeBarView.invalidate(rect);
                        } else {
                            byte b = playerControls.uxState;
                            // UX state 1 keeps the scrubber enabled but at scale 0. State 3 leaves
                            // the scrubber untouched. Every other state shows it at full scale 1.
                            if (b == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBarView.scrubberDisabled = false;
                                timeBarView.scrubberScale = 0.0f;
                                timeBarView.invalidate(rect);
                            } else if (b != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBarView.scrubberDisabled = false;
                                timeBarView.scrubberScale = 1.0f;
                                timeBarView.invalidate(rect);
                            }
                        }
                    }
                }
                // A shown button becomes INVISIBLE only when minimal mode is on and
                // shouldHideInMinimalMode accepts it. Otherwise it is made VISIBLE again.
                Iterator it = playerControls.shownButtons.iterator();
                while (it.hasNext()) {
                    View view3 = (View) it.next();
                    view3.setVisibility(playerControls.minimalMode && PlayerControls.shouldHideInMinimalMode(view3) ? 4 : 0);
                }
                return;
            case 2:
                ValueAnimator valueAnimator2 = playerControls.overflowHideAnimator;
                View view4 = playerControls.overflowShowButton;
                View view5 = playerControls.controlView;
                ViewGroup viewGroup = playerControls.extraControls;
                ViewGroup viewGroup2 = playerControls.basicControls;
                if (viewGroup2 != null && viewGroup != null) {
                    int width = view5.getWidth();
                    // Usable width is the control view's width minus its left and right padding.
                    int availableWidth = width - view5.getPaddingLeft() - view5.getPaddingRight();
                    // Moves every overflow child except the last back to the front of the basic
                    // row. Taking index count-2 each time and inserting at 0 keeps their order:
                    // extra [A,B,C,X] gives basic [A,B,C,...] with X left behind.
                    while (viewGroup.getChildCount() > 1) {
                        View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 2);
                        viewGroup.removeViewAt(viewGroup.getChildCount() - 2);
                        viewGroup2.addView(childAt, 0);
                    }
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    int totalWidth = PlayerControls.widthWithMargins(playerControls.timeView);
                    // The basic row's last child is never measured or moved.
                    int childCount = viewGroup2.getChildCount() - 1;
                    for (int i3 = 0; i3 < childCount; i3++) {
                        totalWidth += PlayerControls.widthWithMargins(viewGroup2.getChildAt(i3));
                    }
                    // Example: available 500, time view 100 and three buttons of 150 give 550.
                    // Showing a 50-wide overflow button makes 600. Removing the first button
                    // leaves 450, which fits, so one button moves.
                    if (totalWidth > availableWidth) {
                        ArrayList arrayList = new ArrayList();
                        if (view4 != null) {
                            view4.setVisibility(0);
                            totalWidth += PlayerControls.widthWithMargins(view4);
                        }
                        // Always collects at least one leading button. It stops as soon as the
                        // remaining width fits.
                        for (int i4 = 0; i4 < childCount; i4++) {
                            View childAt2 = viewGroup2.getChildAt(i4);
                            totalWidth -= PlayerControls.widthWithMargins(childAt2);
                            arrayList.add(childAt2);
                            if (totalWidth <= availableWidth) {
                                break;
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            viewGroup2.removeViews(0, arrayList.size());
                            // Moved buttons are inserted before the overflow row's last child, in
                            // their original order.
                            for (i = 0; i < arrayList.size(); i++) {
                                viewGroup.addView((View) arrayList.get(i), viewGroup.getChildCount() - 1);
                            }
                        }
                        return;
                    }
                    // When everything fits and the overflow scroll is still visible, the hide
                    // animator is started. The show animator is cancelled first, unless a hide is
                    // already running.
                    View view6 = playerControls.extraControlsScroll;
                    if (view6 != null && view6.getVisibility() == 0) {
                        if (valueAnimator2.isStarted()) {
                            return;
                        }
                        playerControls.overflowShowAnimator.cancel();
                        valueAnimator2.start();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                playerControls.hideAllBarsAnimator.start();
                return;
            case 4:
                playerControls.hideProgressBarAnimator.start();
                return;
            case 5:
                playerControls.hideMainBarAnimator.start();
                // Hides the main bar now and schedules hideProgressBarRunnable 2000 ms later.
                playerControls.postDelayed(2000L, playerControls.hideProgressBarRunnable);
                return;
            default:
                playerControls.setUxState(2);
                return;
        }
    }
}
