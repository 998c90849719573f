package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.WireFormat;

/**
 * Holds the shared map entry default for string-to-message maps.
 */
public abstract class MessageSchemas {
    // Default entry for a map with string keys and message values.
    public static final is2 defaultEntry;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
        PreferencesProto.Value defaultValue = PreferencesProto.Value.getDefaultInstance();
        defaultEntry = new is2(keyType, valueType, defaultValue);
    }
}
