package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's KSerializer under its used name.
 */
public interface Serializer2 extends KSerializer {
}
