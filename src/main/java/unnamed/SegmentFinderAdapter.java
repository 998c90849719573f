/*
 * Lets a Compose SegmentFinder serve where the platform's android.text.SegmentFinder is required:
 * each of the four boundary queries goes to delegate with the same offset, and its answer comes
 * back unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    public SegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    @Override
    public final int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    @Override
    public final int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }

    @Override
    public final int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }
}
