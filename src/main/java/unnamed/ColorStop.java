package unnamed;

/** One colour of a gradient (a Compose colour long) and where along it the colour sits (0..1). */
public final class ColorStop {
    public final long color;
    public final float offset;

    public ColorStop(long color, float offset) {
        this.color = color;
        this.offset = offset;
    }
}
