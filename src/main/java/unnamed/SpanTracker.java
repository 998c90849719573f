/*
 * Holds a list whose entries depend on the constructor. With a StaggeredGridLayoutManager, the
 * list holds one column's child views, and mStartLine and mEndLine cache its decorated start and
 * end, with Integer.MIN_VALUE meaning not yet measured. With no arguments, the list holds weighted
 * PositionRange samples trimmed to a total length of 2000, and layoutManager holds a pool of five
 * reusable ranges. In that mode mStartLine records which comparator last sorted the list, and
 * getMedianLine returns a length-weighted median weight.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;

// Serves either as a staggered-grid span (layout manager constructor) or as a
// weight-limited sample window (no-argument constructor).
public final class SpanTracker {
    public static final SampleComparator END_COMPARATOR = new SampleComparator((byte)13);
    public static final SampleComparator START_COMPARATOR = new SampleComparator((byte)14);
    /**
     * Either the StaggeredGridLayoutManager or a PositionRange[5] recycling pool; each method
     * casts it to match the constructor used.
     */
    public final Object layoutManager;
    public final ArrayList mSpans;
    public int mStartLine;
    public int mEndLine;
    public int mLength;
    /**
     * In sample mode, the number of pool slots from index 0 that hold recycled ranges, from 0 to
     * 5; the staggered constructor stores its second argument here.
     */
    public int poolSize;

    public SpanTracker(StaggeredGridLayoutManager staggered, int poolSize) {
        this.layoutManager = staggered;
        this.mSpans = new ArrayList();
        this.mStartLine = Integer.MIN_VALUE;
        this.mEndLine = Integer.MIN_VALUE;
        this.mLength = 0;
        this.poolSize = poolSize;
    }

    public void append(float weight, int length) {
        PositionRange[] recycled = (PositionRange[])this.layoutManager;
        ArrayList spans = this.mSpans;
        // mStartLine 1 marks the list as last sorted by END_COMPARATOR and 0 as last sorted by
        // START_COMPARATOR, so the list is re-sorted only after the other order was used.
        if(this.mStartLine != 1) {
            Collections.sort(spans, SpanTracker.END_COMPARATOR);
            this.mStartLine = 1;
        }

        int pooled = this.poolSize;
        PositionRange range;
        // Takes the most recently pooled range when one is free instead of allocating a new one.
        if(pooled > 0) {
            this.poolSize = pooled - 1;
            range = recycled[this.poolSize];
        }
        else {
            range = new PositionRange();
        }

        // mEndLine serves here as a running sequence number, starting at 0 after the no-argument
        // constructor.
        range.position = this.mEndLine++;
        range.length = length;
        range.weight = weight;
        spans.add(range);
        this.mLength += length;

        // Trim the oldest entries until the total length is at most 2000.
        while(true) {
            int excess = this.mLength;
            if(excess <= 2000) {
                return;
            }

            // Example: a total of 2200 gives excess 200. A first entry of length 150 is dropped
            // and pooled if fewer than five are pooled, leaving 2050. A next entry of 400 is then
            // cut to 350, bringing the total to exactly 2000. Only five removed ranges fit in the
            // pool.
            excess -= 2000;
            PositionRange oldest = (PositionRange)spans.get(0);
            int oldestLength = oldest.length;
            if(oldestLength <= excess) {
                this.mLength -= oldestLength;
                spans.remove(0);
                int count = this.poolSize;
                if(count < 5) {
                    this.poolSize = count + 1;
                    recycled[count] = oldest;
                }
                continue;
            }

            oldest.length = oldestLength - excess;
            this.mLength -= excess;
        }
    }

    public void updateEndLine() {
        ArrayList spans = this.mSpans;
        // Requires at least one view; getEndLine checks for an empty list before calling this.
        View view = (View)spans.get(spans.size() - 1);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
        this.mEndLine = ViewPositions.primary((StaggeredGridLayoutManager)this.layoutManager).getDecoratedEnd(view);
        layoutParams.getClass();
    }

    public void clear() {
        this.mSpans.clear();
        this.mStartLine = Integer.MIN_VALUE;
        this.mEndLine = Integer.MIN_VALUE;
        this.mLength = 0;
    }

    public int findFirstVisiblePosition() {
        // With reverse layout the scan runs from the last view down to index 0; otherwise it runs
        // from index 0 up.
        return ((StaggeredGridLayoutManager)this.layoutManager).getReverseLayout() ? this.findVisibleIndex(this.mSpans.size() - 1, -1) : this.findVisibleIndex(0, this.mSpans.size());
    }

    public int findLastVisiblePosition() {
        if(((StaggeredGridLayoutManager)this.layoutManager).getReverseLayout()) {
            return this.findVisibleIndex(0, this.mSpans.size());
        }

        return this.findVisibleIndex(this.mSpans.size() - 1, -1);
    }

    // Returns the position of the first view in range that is only partly inside the padded bounds, or -1.
    public int findVisibleIndex(int fromIndex, int endLine) {
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)this.layoutManager;
        int start = ViewPositions.primary(manager).getStartAfterPadding();
        int end = ViewPositions.primary(manager).getEndAfterPadding();
        // endLine is an exclusive index bound, so -1 lets a downward scan include index 0.
        int step = endLine > fromIndex ? 1 : -1;
        int index;
        for(index = fromIndex; index != endLine; index += step) {
            View view = (View)this.mSpans.get(index);
            int childStart = ViewPositions.primary(manager).getDecoratedStart(view);
            int childEnd = ViewPositions.primary(manager).getDecoratedEnd(view);
            boolean startsBeforeEnd = childStart <= end;
            boolean endsAfterStart = childEnd >= start;
            if(!startsBeforeEnd || !endsAfterStart) {
                continue;
            }

            if(childStart >= start && childEnd <= end) {
                continue;
            }

            return ViewPositions.getPosition(view);
        }

        return -1;
    }

    public int getEndLine(int def) {
        // A cached value is returned as it is. Otherwise the last view's decorated end is measured
        // and cached, and an empty column returns def without caching.
        if(this.mEndLine != Integer.MIN_VALUE) {
            return this.mEndLine;
        }

        if(this.mSpans.size() == 0) {
            return def;
        }

        this.updateEndLine();
        return this.mEndLine;
    }

    /**
     * Walks views from the front when increment is -1 and from the back otherwise. It returns the
     * last view passed before reaching one at or past position in layout direction, or one that is
     * not focusable. It returns null when the first view checked already stops the walk.
     */
    public View findViewBoundary(int position, int increment) {
        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)this.layoutManager;
        View view = null;
        ArrayList spans = this.mSpans;
        if(increment == -1) {
            int endPosition = spans.size();
            int index = 0;
            while(index < endPosition) {
                View candidate = (View)spans.get(index);
                if(manager.getReverseLayout() && ViewPositions.getPosition(candidate) <= position || !manager.getReverseLayout() && ViewPositions.getPosition(candidate) >= position || !candidate.hasFocusable()) {
                    break;
                }

                ++index;
                view = candidate;
            }
            return view;
        }

        int index = spans.size() - 1;
        while(index >= 0) {
            View candidate = (View)spans.get(index);
            if(manager.getReverseLayout() && ViewPositions.getPosition(candidate) >= position || !manager.getReverseLayout() && ViewPositions.getPosition(candidate) <= position || !candidate.hasFocusable()) {
                break;
            }

            --index;
            view = candidate;
        }

        return view;
    }

    /**
     * Example: lengths 600, 500 and 900 in START_COMPARATOR order give a total of 2000 and a
     * threshold of 1000. The cumulative length is 600, then 1100, so the second entry's weight is
     * returned. An empty list gives NaN.
     */
    public float getMedianLine() {
        int count = 0;
        ArrayList spans = this.mSpans;
        if(this.mStartLine != 0) {
            Collections.sort(spans, SpanTracker.START_COMPARATOR);
            this.mStartLine = 0;
        }

        float threshold = 0.5f * this.mLength;
        int index = 0;
        while(index < spans.size()) {
            PositionRange spanRange = (PositionRange)spans.get(index);
            count += spanRange.length;

            if(count >= threshold) {
                return spanRange.weight;
            }

            index++;
        }

        if(spans.isEmpty()) {
            return Float.NaN;
        }

        return ((PositionRange)spans.get(spans.size() - 1)).weight;
    }

    public int getStartLine(int def) {
        if(this.mStartLine != Integer.MIN_VALUE) {
            return this.mStartLine;
        }

        if(this.mSpans.size() == 0) {
            return def;
        }

        View view = (View)this.mSpans.get(0);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
        this.mStartLine = ViewPositions.primary((StaggeredGridLayoutManager)this.layoutManager).getDecoratedStart(view);
        layoutParams.getClass();
        return this.mStartLine;
    }

    public SpanTracker() {
        this.layoutManager = new PositionRange[5];
        this.mSpans = new ArrayList();
        // -1 matches neither sort marker, so the first append or getMedianLine call always sorts.
        this.mStartLine = -1;
    }
}
