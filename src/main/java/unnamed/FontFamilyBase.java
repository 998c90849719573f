package unnamed;

/**
 * Base type of the font families; the subclasses name themselves in toString.
 */
public abstract class FontFamilyBase {
}
