/*
 * Reads binary data through a DataInputStream and counts the bytes consumed in pos, assembling
 * multi-byte numbers in the chosen byte order. Single-byte and array reads pass straight through.
 * Numbers are built byte by byte, and skip, readFully and readUTF advance pos by what they
 * consume. The order field can change between reads and applies to every later number.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * An input stream that reads numbers in a chosen byte order (big-endian unless set) and counts the
 * bytes read in pos, as image metadata readers need.
 */
public class ByteOrderedInput extends InputStream implements DataInput {
    public final DataInputStream in;
    public ByteOrder order = ByteOrder.BIG_ENDIAN;
    /**
     * The fixed-size readers add to pos before reading, so after an EOFException it includes the
     * bytes they tried to read.
     */
    public int pos;
    /** The total length when known (a byte array), else -1. */
    public final int length;

    public ByteOrderedInput(InputStream input) {
        this.in = new DataInputStream(input);
        this.length = -1;
    }

    public ByteOrderedInput(byte[] bytes) {
        this.in = new DataInputStream(new ByteArrayInputStream(bytes));
        this.length = bytes.length;
    }

    @Override
    public int available() throws IOException {
        return this.in.available();
    }

    @Override
    public int read() throws IOException {
        this.pos++;
        return this.in.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int read = this.in.read(buffer, offset, count);
        // A -1 at the end of input leaves pos unchanged.
        if (read > 0) {
            this.pos += read;
        }
        return read;
    }

    /** Skips exactly count bytes; fewer left throws EOFException. */
    public void skip(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) this.in.skip(count - skipped);
            if (step <= 0) {
                // skip may stop early on some streams; a read tells the end from a pause.
                if (this.in.read() < 0) {
                    // pos still gains the bytes skipped before the end was reached.
                    this.pos += skipped;
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                // The byte just read counts as one byte skipped.
                step = 1;
            }
            skipped += step;
        }
        this.pos += skipped;
    }

    @Override
    public void readFully(byte[] buffer) throws IOException {
        readFully(buffer, 0, buffer.length);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int count) throws IOException {
        this.in.readFully(buffer, offset, count);
        // DataInputStream.readFully throws unless all count bytes arrive, so adding count
        // afterwards matches what was read.
        this.pos += count;
    }

    @Override
    public int skipBytes(int count) throws IOException {
        skip(count);
        return count;
    }

    @Override
    public boolean readBoolean() throws IOException {
        this.pos++;
        return this.in.readBoolean();
    }

    @Override
    public byte readByte() throws IOException {
        this.pos++;
        int value = this.in.read();
        // A -1 must throw here; cast to a byte, it would pass as the valid value 0xFF.
        if (value < 0) {
            throw new EOFException();
        }
        return (byte) value;
    }

    @Override
    public int readUnsignedByte() throws IOException {
        this.pos++;
        return this.in.readUnsignedByte();
    }

    @Override
    public short readShort() throws IOException {
        // The short keeps the low 16 bits of the unsigned value; e.g. 0xFFFE becomes -2.
        return (short) readUnsignedShort();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        this.pos += 2;
        int first = this.in.read();
        int second = this.in.read();
        // The OR is negative only when at least one read returned -1.
        if ((first | second) < 0) {
            throw new EOFException();
        }
        // E.g. the bytes 0x12 then 0x34 give 0x1234 big-endian and 0x3412 little-endian.
        return this.order == ByteOrder.LITTLE_ENDIAN ? (second << 8) + first : (first << 8) + second;
    }

    @Override
    public char readChar() throws IOException {
        return (char) readUnsignedShort();
    }

    @Override
    public int readInt() throws IOException {
        this.pos += 4;
        int b1 = this.in.read();
        int b2 = this.in.read();
        int b3 = this.in.read();
        int b4 = this.in.read();
        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        }
        if (this.order == ByteOrder.LITTLE_ENDIAN) {
            return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
        }
        return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
    }

    /** An unsigned 32-bit value. */
    public long readUnsignedInt() throws IOException {
        // Masking drops sign extension; e.g. an int of -1 gives 4294967295.
        return readInt() & 0xffffffffL;
    }

    @Override
    public long readLong() throws IOException {
        long first = readUnsignedInt();
        long second = readUnsignedInt();
        // Each half is read in the current order, and little-endian puts the first four bytes in
        // the low half.
        return this.order == ByteOrder.LITTLE_ENDIAN ? (second << 32) | first : (first << 32) | second;
    }

    @Override
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public String readLine() throws IOException {
        throw new UnsupportedOperationException("readLine() not implemented.");
    }

    @Override
    public String readUTF() throws IOException {
        // The two length bytes readUTF consumes count first; each char then adds its modified
        // UTF-8 size: 1 for 0x01–0x7F, 2 up to 0x7FF (including the NUL char, which takes two
        // bytes), else 3.
        this.pos += 2;
        String value = this.in.readUTF();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            this.pos += c >= 0x0001 && c <= 0x007F ? 1 : c <= 0x07FF ? 2 : 3;
        }
        return value;
    }
}
