/*
 * Holds a pixel size as a SizeUnit that compares by its integer alone.
 */
package unnamed;

public final class Pixels implements SizeUnit {

    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    /**
     * The constructor never calls this check; callers must, and any px of 0 or less goes to
     * BorderSpec.throwIllegalArgument.
     */
    public static void requirePositive(int px) {
        if (px <= 0) {
            BorderSpec.throwIllegalArgument("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Pixels) && px == ((Pixels) obj).px;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    @Override
    public final String toString() {
        return StringFormatter.concatIntWith(this.px, "Pixels(px=", ")");
    }
}
