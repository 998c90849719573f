package unnamed;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

/**
 * protobuf's MapEntryLite under the short name its default-entry holders construct (the real
 * constructor is private): built through MapEntryLite.newDefaultInstance with the key type's
 * default key ("" for string keys, zero or false for numbers and flags).
 */
public final class is2 {
    public final MapEntryLite entry;

    public is2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.entry = MapEntryLite.newDefaultInstance(keyType, defaultKey(keyType), valueType, defaultValue);
    }

    private static Object defaultKey(WireFormat.FieldType keyType) {
        switch (keyType.getJavaType()) {
            case INT:
                return 0;
            case LONG:
                return 0L;
            case BOOLEAN:
                return false;
            case STRING:
                return "";
            default:
                return null;
        }
    }
}
