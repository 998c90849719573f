package unnamed;

/**
 * Compose's Density in the form the Java layout code calls: dp as plain floats.
 */
public interface BaseInterface {
    float getDensity();

    float getFontScale();

    float toPx(float dp);

    int roundToPx(float dp);

    /** A requirement that does not hold: throws IllegalArgumentException with message. */
    static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
