package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.media3.ui.DefaultTimeBar;

/**
 * Media3's DefaultTimeBar with the scrubber state that the player controls' layout code writes
 * (DefaultTimeBar keeps it private). The writer sets scrubberDisabled and scrubberScale and then
 * invalidates progressBarBounds; that invalidation hands the state on to DefaultTimeBar's public
 * hideScrubber/showScrubber. The scaling animation itself is DefaultTimeBar's own (its
 * hideScrubber/showScrubber cancel it), so scrubberScalingAnimator is never started here.
 */
public class TimeBarView extends DefaultTimeBar {
    public final Rect progressBarBounds = new Rect();
    public final ValueAnimator scrubberScalingAnimator = new ValueAnimator();
    public boolean scrubberDisabled;
    public float scrubberScale = 1.0f;

    public TimeBarView(Context context) {
        super(context);
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void invalidate(Rect dirty) {
        if (dirty != progressBarBounds) {
            super.invalidate(dirty);
        } else if (scrubberScale == 0.0f) {
            hideScrubber(scrubberDisabled);
        } else {
            showScrubber();
        }
    }
}
