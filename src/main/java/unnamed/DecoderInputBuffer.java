/*
 * Holds one media sample on its way into a decoder: the sample bytes, optional supplemental bytes,
 * a timestamp, a format and crypto info. ensureSpaceForWrite grows the data buffer through
 * allocateBuffer, whose replacement mode picks a heap buffer, a direct buffer or no growth. g
 * resets the holder for reuse, and flip makes written bytes readable. Callers ensure space, write
 * into data, then flip before the sample is read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoInfo;

public class DecoderInputBuffer extends t00 {

    public final CryptoInfo cryptoInfo;

    public ByteBuffer data;

    public ByteBuffer supplementalData;

    public long timeUs;

    public Format formatHolder;

    public final byte bufferReplacementMode;

    static {
        bv2.a("media3.decoder");
    }

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.cryptoInfo = new CryptoInfo();
        this.bufferReplacementMode = (byte) bufferReplacementMode;
    }

    public void g() {
        // Clears the inherited field k as well as both buffers. Clearing resets position and limit
        // but keeps capacity, so a reused holder need not reallocate.
        k = 0;
        if (this.data != null) {
            ((Buffer) this.data).clear();
        }
        if (this.supplementalData != null) {
            ((Buffer) this.supplementalData).clear();
        }
    }

    // Mode 1 allocates a heap buffer and mode 2 a direct one; any other mode refuses to grow.
    public final ByteBuffer allocateBuffer(int i) {
        if (this.bufferReplacementMode == 1) {
            return ByteBuffer.allocate(i);
        }
        if (this.bufferReplacementMode == 2) {
            return ByteBuffer.allocateDirect(i);
        }
        // The error reports the current capacity, or 0 when no data buffer exists yet.
        int capacity = this.data == null ? 0 : this.data.capacity();
        throw new or0(
                ValueHelpers.concatMixedFive("Buffer too small (", capacity, " < ", i, ")"));
    }

    public final void ensureSpaceForWrite(int length) {
        if (this.data == null) {
            // With no buffer yet, exactly length bytes are allocated.
            this.data = allocateBuffer(length);
            return;
        } else {
            int capacity = this.data.capacity();
            int position = this.data.position();
            // Space is counted from the current write position. Example: capacity 100, position 80
            // and length 30 need 110 bytes, so a 110-byte buffer replaces the old one.
            int requiredSize = position + length;
            if (capacity >= requiredSize) {
                return;
            } else {
                ByteBuffer newData = allocateBuffer(requiredSize);
                // The replacement keeps the old byte order. Flipping the old buffer sets its limit
                // to the bytes written, and put copies them, leaving the new position just after
                // them. When position is 0 there is nothing to copy.
                newData.order(this.data.order());
                if (position > 0) {
                    ((Buffer) this.data).flip();
                    newData.put(this.data);
                }
                this.data = newData;
            }
        }
    }

    public final void flip() {
        if (this.data != null) {
            ((Buffer) this.data).flip();
        }
        if (this.supplementalData != null) {
            ((Buffer) this.supplementalData).flip();
        }
    }
}
