package unnamed;

import android.text.SegmentFinder;

/**
 * Forwards each boundary query to the PathBuilder unchanged. The delegate must follow
 * SegmentFinder's contract, including returning DONE when no boundary exists.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final PathBuilder delegate;

    public SegmentFinderAdapter(PathBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int nextEndBoundary(int i) {
        return this.delegate.nextEnd(i);
    }

    @Override
    public final int nextStartBoundary(int i) {
        return this.delegate.nextStart(i);
    }

    @Override
    public final int previousEndBoundary(int i) {
        return this.delegate.previousEnd(i);
    }

    @Override
    public final int previousStartBoundary(int i) {
        return this.delegate.previousStart(i);
    }
}
