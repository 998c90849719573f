package unnamed;

/** Okio's range check (checkOffsetAndCount), which Java cannot name in Okio itself. */
public final class Bounds {
    private Bounds() {
    }

    /** Throws unless offset and byteCount are non-negative and [offset, offset + byteCount) lies in size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
