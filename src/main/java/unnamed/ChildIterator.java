package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * The direct children of a ViewGroup in drawing order. remove() takes the last returned child
 * out of the group.
 */
public final class ChildIterator implements Iterator<View> {
    public final ViewGroup group;
    public final byte mode;
    private int index;

    public ChildIterator(ViewGroup group, byte mode) {
        this.group = group;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public View next() {
        View child = this.group.getChildAt(this.index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        if (this.index == 0) {
            throw new IllegalStateException();
        }
        this.group.removeViewAt(--this.index);
    }
}
