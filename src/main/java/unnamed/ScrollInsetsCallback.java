/*
 * During a window-insets animation, reduces the insets and the animation bounds by the gaps
 * between the scroll view's edges and its first child. Both methods measure the same four gaps.
 * The input passes through unchanged when skipInsets is set or every gap is 0.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class ScrollInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public final ScrollInsetsView scrollView;

    public ScrollInsetsCallback(ScrollInsetsView scrollView) {
        // Dispatch mode 1 lets the insets keep being dispatched to child views.
        super(1);
        this.scrollView = scrollView;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List runningAnimations) {
        if (this.scrollView.skipInsets) {
            return windowInsets;
        }

        View child;
        int xOffset;
        int yOffset;
        int right;
        int bottom;
        // Requires at least one child. Each gap is clamped at 0, so a child overhanging an edge
        // adds nothing. Example: a view height of 1000 and a child bottom of 900 give a bottom gap
        // of 100.
        child = this.scrollView.getChildAt(0);

        xOffset = Math.max(0, child.getLeft());

        yOffset = Math.max(0, child.getTop());

        right = Math.max(0, this.scrollView.getWidth() - child.getRight());

        bottom = Math.max(0, this.scrollView.getHeight() - child.getBottom());


        if (xOffset == 0 && yOffset == 0 && right == 0 && bottom == 0) {
            return windowInsets;
        }

        return windowInsets.inset(xOffset, yOffset, right, bottom);
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        Insets insets;

        if (this.scrollView.skipInsets) {
            return bounds;
        }

        int xOffset;
        int yOffset;
        int right;
        int bottom;
        View child;
        child = this.scrollView.getChildAt(0);

        xOffset = Math.max(0, child.getLeft());

        yOffset = Math.max(0, child.getTop());

        right = Math.max(0, this.scrollView.getWidth() - child.getRight());

        bottom = Math.max(0, this.scrollView.getHeight() - child.getBottom());

        if (xOffset == 0 && yOffset == 0 && right == 0 && bottom == 0) {
            return bounds;
        }

        insets = Insets.of(xOffset, yOffset, right, bottom);
        // BoundsCompat.inset insets both bounds, each side clamped at zero.
        return bounds.inset(insets);
    }
}
