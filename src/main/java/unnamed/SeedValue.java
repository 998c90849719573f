package unnamed;

/**
 * The colour a themed composition local starts from when no value is provided; color is a packed
 * Compose Color.
 */
public final class SeedValue {
    public final long color;

    public SeedValue(long color) {
        this.color = color;
    }
}
