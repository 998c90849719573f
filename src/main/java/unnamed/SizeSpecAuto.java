package unnamed;

/**
 * The automatic size (Coil's Dimension.Undefined): the image's own size along that axis.
 */
public final class SizeSpecAuto implements SizeUnit {
    public static final SizeSpecAuto INSTANCE = new SizeSpecAuto();

    private SizeSpecAuto() {
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
