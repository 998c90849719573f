package unnamed;

public final class ArrayUtil {
    /**
     * If e() is false, the stored array is replaced by a copy with capacity 10, or twice its size,
     * and written back at offset.
     */
    public static hu3 readArray(long offset, Object ownerObj) {
        hu3 existing = (hu3) z85.h(offset, ownerObj);
        if (!existing.e()) {
            int size = existing.size();
            int newCapacity = size == 0 ? 10 : size * 2;
            hu3 grown = existing.g(newCapacity);
            z85.o(ownerObj, offset, grown);
            existing = grown;
        }
        return existing;
    }
}
