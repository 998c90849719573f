package unnamed;

/**
 * Input of a container being parsed, read front to back (what Media3 calls an ExtractorInput).
 * Failures to read are thrown unchecked.
 */
public interface ByteSource {
    /**
     * Reads length bytes into target from offset. Returns false when the input has already ended
     * and allowEndOfInput is set; an end part-way through the bytes throws.
     */
    boolean tryRead(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** Reads length bytes into target from offset; the input ending first throws. */
    void readFully(byte[] target, int offset, int length);
}
