/*
 * Finds the bars and buttons of a PlayerControlView by their Media3 ids, builds the animators that
 * slide the bottom bar and time bar down and that cross-fade the overflow row, and records uxState
 * as those animators start and end. Every bar animator sets state 3 when it starts and its own end
 * state when it ends, and setUxState turns entering or leaving state 2 into the view's
 * hideImmediately or show. showAllBars undoes any slide, returns to state 0 and restarts the hide
 * timer through resetHideCallbacks, which posts the main-bar hide after the view's show timeout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.C;

import app.fenrivan.tv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars of a PlayerControlView (SettingsHost) as Media3's package-private
 * PlayerControlViewLayoutManager lays them out: minimal mode for a small view, the overflow row
 * for buttons that do not fit, and the staged hiding of the main bar, then the progress bar. The
 * view's own show/hide/hideImmediately and show timeout do the showing and hiding; this keeps the
 * bars' places and the state that ControlsVisibilityTask, LayoutChangeHandler and ClickHandler read.
 * uxState: 0 all bars shown, 1 only the progress bar, 2 none, 3 hiding, 4 showing.
 */
public final class PlayerControls {
    public final SettingsHost controlView;
    public final ViewGroup centerControls;
    public final ViewGroup bottomBar;
    public final View minimalControls;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final View extraControlsScroll;
    public final View timeView;
    public final View timeBar;
    public final View overflowShowButton;
    /**
     * Only the listed buttons that were VISIBLE when this was built; a button shown later is not
     * added.
     */
    public final List<View> shownButtons = new ArrayList<>();
    public final Animator hideMainBarAnimator;
    public final Animator hideProgressBarAnimator;
    public final Animator hideAllBarsAnimator;
    public final ValueAnimator overflowShowAnimator;
    public final ValueAnimator overflowHideAnimator;
    public final Runnable hideProgressBarRunnable;
    /**
     * resetHideCallbacks removes both runnables but posts only this one.
     */
    private final Runnable hideMainBarRunnable;
    public boolean minimalMode;
    /**
     * Kept as a byte; setUxState narrows its int argument.
     */
    public byte uxState;

    public PlayerControls(SettingsHost controlView) {
        this.controlView = controlView;
        centerControls = controlView.findViewById(R.id.exo_center_controls);
        bottomBar = controlView.findViewById(R.id.exo_bottom_bar);
        minimalControls = controlView.findViewById(R.id.exo_minimal_controls);
        basicControls = controlView.findViewById(R.id.exo_basic_controls);
        extraControls = controlView.findViewById(R.id.exo_extra_controls);
        extraControlsScroll = controlView.findViewById(R.id.exo_extra_controls_scroll_view);
        timeView = controlView.findViewById(R.id.exo_time);
        timeBar = controlView.findViewById(R.id.exo_progress);
        overflowShowButton = controlView.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = controlView.findViewById(R.id.exo_overflow_hide);
        // If either overflow button is missing, neither gets a listener; both get a ClickHandler
        // with the same code 4.
        if (overflowShowButton != null && overflowHideButton != null) {
            overflowShowButton.setOnClickListener(new ClickHandler(this, (byte) 4));
            overflowHideButton.setOnClickListener(new ClickHandler(this, (byte) 4));
        }
        // The same ids that shouldHideInMinimalMode matches.
        for (int id : new int[] {R.id.exo_bottom_bar, R.id.exo_prev, R.id.exo_next, R.id.exo_rew,
                R.id.exo_rew_with_amount, R.id.exo_ffwd, R.id.exo_ffwd_with_amount}) {
            View button = controlView.findViewById(id);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                shownButtons.add(button);
            }
        }
        hideProgressBarRunnable = new ControlsVisibilityTask(this, (byte) 4);
        hideMainBarRunnable = new ControlsVisibilityTask(this, (byte) 5);

        Resources resources = controlView.getResources();
        float bottomBarHeight = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);
        float progressBarHeight = resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        // The slide that leaves only the progress bar showing: with a 60 px bar and a 4 px
        // progress bar the main-bar hide moves 0 to 56, the progress-bar hide 56 to 60, and the
        // all-bars hide 0 to 60.
        float progressOnly = bottomBarHeight - progressBarHeight;
        // End states: hiding the main bar ends in 1 (progress bar only), the other two end in 2
        // (none shown).
        hideMainBarAnimator = bars(0, progressOnly, 1);
        hideProgressBarAnimator = bars(progressOnly, bottomBarHeight, 2);
        hideAllBarsAnimator = bars(0, bottomBarHeight, 2);

        overflowShowAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        overflowShowAnimator.addUpdateListener(animation -> animateOverflow((float) animation.getAnimatedValue()));
        overflowShowAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (extraControlsScroll != null) {
                    extraControlsScroll.setVisibility(View.VISIBLE);
                    // The row starts one full width to the right, off its place, and slides in as
                    // progress rises.
                    extraControlsScroll.setTranslationX(extraControlsScroll.getWidth());
                    extraControlsScroll.scrollTo(extraControlsScroll.getWidth(), 0);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (basicControls != null) {
                    // The basic controls stay visible during the slide so they can fade out, and
                    // are hidden only once the overflow row is fully in.
                    basicControls.setVisibility(View.INVISIBLE);
                }
            }
        });
        overflowHideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        overflowHideAnimator.addUpdateListener(animation -> animateOverflow((float) animation.getAnimatedValue()));
        overflowHideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (basicControls != null) {
                    // Shown before the fade starts so they fade back in as the overflow row slides
                    // out.
                    basicControls.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (extraControlsScroll != null) {
                    extraControlsScroll.setVisibility(View.INVISIBLE);
                }
            }
        });
        controlView.addOnLayoutChangeListener(new LayoutChangeHandler(this, (byte) 1));
    }

    /** The bottom bar and the time bar slide from one offset to another; the end sets endState. */
    private Animator bars(float from, float to, int endState) {
        // Both bars get the same from and to offsets over 250 ms, so they move as one.
        AnimatorSet set = new AnimatorSet();
        set.setDuration(250L);
        set.playTogether(ObjectAnimator.ofFloat(bottomBar, View.TRANSLATION_Y, from, to),
                ObjectAnimator.ofFloat(timeBar, View.TRANSLATION_Y, from, to));
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setUxState(3);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when the set is cancelled while running, since Animator.cancel ends
                // it.
                setUxState(endState);
            }
        });
        return set;
    }

    private void animateOverflow(float progress) {
        if (extraControlsScroll != null) {
            // At progress 0.25 and a 400 px row, translation is 300 px; the int cast drops any
            // fraction of a pixel.
            extraControlsScroll.setTranslationX((int) (extraControlsScroll.getWidth() * (1 - progress)));
        }
        if (timeView != null) {
            // The time view and basic controls fade out as the row comes in: alpha 1 at progress
            // 0, 0 at progress 1.
            timeView.setAlpha(1 - progress);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1 - progress);
        }
    }

    /** All bars back in place and shown through the view's show(); the hide timer restarts. */
    public void showAllBars() {
        // Cancelled first: a cancelled set's end listener still writes its end state, which
        // setUxState(0) below then overrides; if that state was 2, leaving it calls show.
        hideMainBarAnimator.cancel();
        hideProgressBarAnimator.cancel();
        hideAllBarsAnimator.cancel();
        if (bottomBar != null) {
            // A cancelled slide leaves the bars part-way, so their offsets are reset by hand.
            bottomBar.setTranslationY(0);
        }
        if (timeBar != null) {
            timeBar.setTranslationY(0);
        }
        setUxState(0);
        controlView.show();
        resetHideCallbacks();
    }

    /** The view is hidden at once (hideImmediately) in state 2 and shown again when it leaves 2. */
    public void setUxState(int state) {
        // Only entering or leaving 2 touches the view; moves among 0, 1, 3 and 4 change just the
        // field, and setting 2 again calls hideImmediately again.
        int previous = uxState;
        uxState = (byte) state;
        if (state == 2) {
            controlView.hideImmediately();
        } else if (previous == 2) {
            controlView.show();
        }
    }

    /** After the view's show timeout the main bar hides, then the progress bar. */
    public void resetHideCallbacks() {
        // Both are removed so a hide posted earlier cannot fire after this reset; a timeout of 0
        // or less, or state 2, leaves nothing posted.
        controlView.removeCallbacks(hideMainBarRunnable);
        controlView.removeCallbacks(hideProgressBarRunnable);
        int timeoutMs = controlView.getShowTimeoutMs();
        if (timeoutMs > 0 && uxState != 2) {
            postDelayed(timeoutMs, hideMainBarRunnable);
        }
    }

    public void postDelayed(long delayMs, Runnable runnable) {
        // C.TIME_UNSET means no delay is set, so nothing is posted.
        if (delayMs != C.TIME_UNSET) {
            controlView.postDelayed(runnable, delayMs);
        }
    }

    public static boolean shouldHideInMinimalMode(View button) {
        int id = button.getId();
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id.exo_rew
                || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }

    /** The view's width with its horizontal margins; 0 for no view. */
    public static int widthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins count only with MarginLayoutParams: width 100 with margins 8 and 8 gives 116;
        // other params give the bare width.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
