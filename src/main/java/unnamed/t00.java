package unnamed;

/**
 * Base of the decoder buffers: holds the C.BUFFER_FLAG_* bits of the current sample in k.
 */
public abstract class t00 {
    public int k;
}
