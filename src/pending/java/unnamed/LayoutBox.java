package unnamed;

/**
 * Plain mutable holder for content and its four edge positions.
 */
public final class LayoutBox {
    public BoxContent content;
    public int left;
    public int top;
    public int right;
    public int bottom;
}
