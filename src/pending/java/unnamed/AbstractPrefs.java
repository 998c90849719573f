package unnamed;

public abstract class AbstractPrefs extends BaseModifier implements j55 {
    /**
     * Shared key, built once when the class loads.
     */
    public static final pd0 DEFAULT_KEY = new pd0((byte) 14);
}
