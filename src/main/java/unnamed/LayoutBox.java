package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain mutable holder for content and its four edge positions.
 * (RecyclerView's DefaultItemAnimator.MoveInfo: the holder moving from (left, top) to (right, bottom).)
 */
public final class LayoutBox {
    public RecyclerView.ViewHolder content;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
