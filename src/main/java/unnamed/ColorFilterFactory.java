package unnamed;

/**
 * The companion of ColorFilterSpec, created once when that class loads; kind tells the companion
 * objects that share this class apart.
 */
public final class ColorFilterFactory {
    public final byte kind;

    public ColorFilterFactory(byte kind) {
        this.kind = kind;
    }
}
