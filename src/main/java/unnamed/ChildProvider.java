package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * A KSerializer that also returns an array of child deserializers.
 */
public interface ChildProvider extends GeneratedSerializer {
    KSerializer[] getChildren();

    @Override
    default KSerializer[] childSerializers() {
        return getChildren();
    }
}
