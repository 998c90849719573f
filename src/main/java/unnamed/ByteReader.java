package unnamed;

import java.io.IOException;

/**
 * A simple byte-oriented reader.
 */
public interface ByteReader {

  /**
   * Reads up to {@code len} bytes into the provided buffer.
   *
   * @param buf the buffer to write to
   * @param off the starting write offset
   * @param len the maximum number of bytes to read
   */
  int read(byte[] buf, int off, int len) throws IOException;
}
