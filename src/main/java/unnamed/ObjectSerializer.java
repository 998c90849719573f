package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.UnitSerializer;

/**
 * kotlinx.serialization's object serializer for kotlin.Unit (UnitSerializer) under the name the
 * callers use.
 */
public final class ObjectSerializer {
    public static final KSerializer INSTANCE = UnitSerializer.INSTANCE;

    private ObjectSerializer() {
    }
}
