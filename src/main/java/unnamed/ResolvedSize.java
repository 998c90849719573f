package unnamed;

/**
 * Coil's Size: the width and height an image is requested at, each a pixel count or automatic.
 */
public final class ResolvedSize {
    public final SizeUnit width;
    public final SizeUnit height;

    public ResolvedSize(SizeUnit width, SizeUnit height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResolvedSize && width.equals(((ResolvedSize) obj).width)
                && height.equals(((ResolvedSize) obj).height);
    }

    @Override
    public int hashCode() {
        return 31 * width.hashCode() + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
