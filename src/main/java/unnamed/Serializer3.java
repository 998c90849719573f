package unnamed;

/** The measured size of one item of a pane. */
public final class Serializer3 {
    public final float width;
    public final float height;

    public Serializer3(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
