package unnamed;

/** Copies length bytes of source from offset into a new array. */
public interface RangeCopier {
    byte[] copyRange(byte[] source, int offset, int length);
}
