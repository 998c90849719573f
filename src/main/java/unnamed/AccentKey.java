package unnamed;

/**
 * The accent a title hashes to on the detail screen; the ordinal indexes AccentStyle.entries,
 * which follows LogoPalette's order.
 */
public enum AccentKey {
    EMBER,
    AMBER,
    MOSS,
    TEAL,
    OCEAN,
    VIOLET,
    ROSE,
    SLATE;

    public static final NameUtils entries = new NameUtils(values());
}
