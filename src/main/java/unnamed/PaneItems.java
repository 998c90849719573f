package unnamed;

/** Items stacked in a pane, with a gap between neighbours. */
public final class PaneItems {
    public final int count;
    public final float spacing;

    public PaneItems(int count, float spacing) {
        this.count = count;
        this.spacing = spacing;
    }

    /** The pane's size for items of the given size: {width, height}. */
    public float[] convert(Serializer3 item) {
        float height = count * item.height + Math.max(0, count - 1) * spacing;
        return new float[] {item.width, height};
    }
}
