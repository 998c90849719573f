package unnamed;

/**
 * Holds the shared map entry default for string-to-message maps.
 */
public abstract class MessageSchemas {
    // Default entry for a map with string keys and message values.
    public static final is2 defaultEntry;

    static {
        nj5 keyType = rj5.STRING;
        pj5 valueType = rj5.MESSAGE;
        MapValueMessage defaultValue = MapValueMessage.defaultInstance();
        defaultEntry = new is2(keyType, valueType, defaultValue);
    }
}
