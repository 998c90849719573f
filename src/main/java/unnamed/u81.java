package unnamed;

/** One EXIF tag's value as ExifInterface gives it; e reads it as an int. */
public final class u81 {
    private final String value;

    public u81(String value) {
        this.value = value;
    }

    /** The value as an int; NumberFormatException when it is not one. */
    public int e(Object byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
