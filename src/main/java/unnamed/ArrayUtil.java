/*
 * Returns the protobuf list that z85.h yields for an owner and offset; an unmodifiable list is
 * first replaced by a mutable copy, sized 10 when empty or double its size otherwise, which is
 * passed to z85.o and returned.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

public final class ArrayUtil {
    public static Internal.ProtobufList readArray(long offset, Object ownerObj) {
        Internal.ProtobufList existing = (Internal.ProtobufList) z85.h(offset, ownerObj);
        if (!existing.isModifiable()) {
            int size = existing.size();
            int newCapacity = size == 0 ? 10 : size * 2;
            Internal.ProtobufList grown = existing.mutableCopyWithCapacity(newCapacity);
            z85.o(ownerObj, offset, grown);
            existing = grown;
        }
        return existing;
    }
}
