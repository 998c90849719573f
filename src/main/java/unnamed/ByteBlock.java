/*
 * Holds a byte array together with a length and a compressed flag, each set once by the
 * constructor.
 */
package unnamed;

public final class ByteBlock {
  public final int length;

  public final byte[] data;
  public final boolean compressed;

  public ByteBlock(int length, boolean compressed, byte[] data) {
    this.length = length;
    this.data = data;
    this.compressed = compressed;
  }
}
