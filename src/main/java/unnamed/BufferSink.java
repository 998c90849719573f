/*
 * Declares positioned reads and writes of ints, shorts, ranges, frames and ByteBuffers, plus
 * handle, source and target accessors and position controls.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface BufferSink {
    Object getHandle();

    Object getSource();

    Object getTarget();

    boolean isReady();

    void flush();

    int position();

    int readInt(int i, int i2, int i3);

    int readIntAt(int i, int i2);

    void reset();

    void seek(int i);

    void setPosition(int i);

    void skip(int i);

    void writeBuffer(int i, ByteBuffer byteBuffer);

    void writeBufferAt(int i, ByteBuffer byteBuffer);

    void writeFrame(int i, int i2, int i3, int i4, int i5);

    void writeInt(int i, int i2);

    void writeRange(int i, long j, long j2);

    void writeShort(int i, int i2);
}
