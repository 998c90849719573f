/*
 * Closeable contract for writing doubles, strings, 32-bit and 64-bit integers and byte arrays,
 * with an explicit flush.
 */
package unnamed;

import java.io.Closeable;

public interface BinaryWriter extends Closeable {
    void writeDouble(double value, int fieldNumber);

    void writeString(String value, int fieldNumber);

    void writeInt32(int value);

    void writeBytes(int value, byte[] bytes);

    void writeInt64(int value, long fieldNumber);

    void flush();
}
