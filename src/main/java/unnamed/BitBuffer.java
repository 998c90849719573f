/*
 * Reads bit fields of up to 32 bits, or 64 through readLong, from a byte array held with a movable
 * cursor. In mode 1, bits come most significant first from each byte, and each move ends in
 * checkBounds, which passes its result to i81.J. The cursor may rest exactly at the limit but not
 * past it. The other two modes come from the byte-array-only and two-int constructors. Only
 * readBoolean, readBits and skipBits honour those modes; they read least significant first and
 * check their own limit inside skipBits. Every other method uses the mode 1 fields, and setBuffer
 * resets the cursor to the start of new data.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class BitBuffer {
   // In mode 1 bytePosition/bitOffset read up to endByte; the other modes use
   // bitOffset as the byte index, endByte as the bit index and bytePosition as the byte limit.
   public final byte mode;
   public byte[] buffer;
   public int bytePosition;
   public int bitOffset;
   public int endByte;

   /**
    * This starts on v95.b with endByte 0, so reading even one bit moves past the limit the bounds
    * check accepts; setBuffer has to come first.
    */
   public BitBuffer() {
      this.mode = (byte)1;
      this.buffer = v95.b;
   }

   /**
    * Mode 2 sets the byte limit to the whole array length, and the byte and bit indexes both start
    * at 0.
    */
   public BitBuffer(byte[] data) {
      this.mode = (byte)2;
      this.buffer = data;
      this.bytePosition = data.length;
   }

   /**
    * Mode 0 takes the limit and starting byte index from the arguments and allocates bitOffset * 2
    * - 1 bytes.
    */
   public BitBuffer(int bytePosition, int bitOffset) {
      this.mode = (byte)0;
      this.bytePosition = bytePosition;
      this.bitOffset = bitOffset;
      this.buffer = new byte[bitOffset * 2 - 1];
      this.endByte = 0;
   }

   /**
    * Mode 1 over existing data that can be read up to byte endByte, starting at byte 0, bit 0.
    */
   public BitBuffer(int endByte, byte[] data) {
      this.mode = (byte)1;
      this.buffer = data;
      this.endByte = endByte;
   }

   /**
    * Example: with endByte 4, byte 3 is accepted at any bit offset, but byte 4 only at bit offset
    * 0, which is exactly the end.
    */
   public final void checkBounds() {
      boolean valid;
      if (this.bytePosition >= 0) {
         int limit = this.endByte;
         valid = this.bytePosition < limit || this.bytePosition == limit && this.bitOffset == 0;
      } else {
         valid = false;
      }

      i81.J(valid);
   }

   public final int bitsRemaining() {
      // Example: endByte 10, bytePosition 3 and bitOffset 5 give (10 - 3) * 8 - 5 = 51 bits.
      return (this.endByte - this.bytePosition) * 8 - this.bitOffset;
   }

   /**
    * This skips the unread rest of a partly read byte; when the cursor is already on a byte
    * boundary it does nothing.
    */
   public final void alignToByte() {
      if (this.bitOffset != 0) {
         this.bitOffset = 0;
         ++this.bytePosition;
         this.checkBounds();
      }
   }

   public final int getBytePosition() {
      i81.J(this.bitOffset == 0);
      return this.bytePosition;
   }

   public final int getBitPosition() {
      return this.bytePosition * 8 + this.bitOffset;
   }

   public final boolean readBoolean() {
      switch (this.mode) {
         case 1: {
            // The mask 128 >> bitOffset walks from the top bit down: offset 0 tests 0x80 and
            // offset 7 tests 0x01.
            boolean bit = (this.buffer[this.bytePosition] & 128 >> this.bitOffset) != 0;
            this.advanceBit();
            return bit;
         }
         default: {
            // The other modes shift right by the bit index, so bits come from the low end of the
            // byte at the byte index.
            boolean bit = ((this.buffer[this.bitOffset] & 255) >> this.endByte & 1) == 1;
            this.skipBits(1);
            return bit;
         }
      }
   }

   public final int readBits(int count) {
      switch (this.mode) {
         case 1: {
            if (count == 0) {
               return 0;
            }

            // bitOffset first moves by the whole count. Each loop pass then takes one byte while
            // more than 8 bits still lie beyond it, placing that byte above the bits still to
            // come. Example: offset 4 and count 12 give 16; one pass puts the current byte at bits
            // 8 to 15 and leaves offset 8, and the next byte fills bits 0 to 7.
            this.bitOffset += count;
            int high = 0;
            int offset;
            while (true) {
               offset = this.bitOffset;
               if (offset <= 8) {
                  break;
               }

               offset -= 8;
               this.bitOffset = offset;
               high |= (this.buffer[this.bytePosition++] & 255) << offset;
            }

            // The mask keeps the low count bits, which drops the already-read top bits of the
            // first byte. A count of 0 returns early because -1 >>> 32 is still -1 in Java and
            // would keep every bit.
            int value = -1 >>> 32 - count & ((255 & this.buffer[this.bytePosition]) >> 8 - offset | high);
            // Ending exactly on a byte boundary moves on to the next byte, so bitOffset stays
            // within 0 to 7.
            if (offset == 8) {
               this.bitOffset = 0;
               ++this.bytePosition;
            }

            this.checkBounds();
            return value;
         }
         default: {
            int index = this.bitOffset;
            // The first byte gives up to 8 - bit index bits from its low end, and each later byte
            // is placed 8 bits higher. Example: bit index 5 and count 6 take 3 bits from the first
            // byte, then the next byte is shifted left by 3 and the result is masked to 6 bits.
            int read = Math.min(count, 8 - this.endByte);
            byte[] data = this.buffer;
            int next = index + 1;
            int value = (data[index] & 255) >> this.endByte & 255 >> 8 - read;

            while (read < count) {
               value |= (data[next] & 255) << read;
               read += 8;
               ++next;
            }

            // The cursor moves after the value is built, and skipBits also runs this mode's limit
            // check.
            this.skipBits(count);
            return value & -1 >>> 32 - count;
         }
      }
   }

   public final void readBitsInto(int count, byte[] out) {
      int fullBytes = count >> 3;

      // Each whole output byte is the last 8 - bitOffset bits of one source byte followed by the
      // first bitOffset bits of the next. With bitOffset 3, that is the last 5 bits of the first
      // byte and then the top 3 of the next.
      for (int i = 0; i < fullBytes; ++i) {
         byte first = this.buffer[this.bytePosition++];
         byte shifted = out[i] = (byte)(first << this.bitOffset);
         out[i] = (byte)((255 & this.buffer[this.bytePosition]) >> 8 - this.bitOffset | shifted);
      }

      int remainder = count & 7;
      if (remainder == 0) {
         return;
      }

      // The top remainder bits of the last output byte are cleared and then refilled, while its
      // lower bits are kept.
      byte masked = out[fullBytes] &= 255 >> remainder;
      int offset = this.bitOffset;
      if (offset + remainder > 8) {
         out[fullBytes] = (byte)(masked | (this.buffer[this.bytePosition++] & 255) << offset);
         offset -= 8;
         this.bitOffset = offset;
      }

      int end = offset + remainder;
      this.bitOffset = end;
      out[fullBytes] = (byte)((byte)((this.buffer[this.bytePosition] & 255) >> 8 - end << 8 - remainder) | out[fullBytes]);
      if (end == 8) {
         this.bitOffset = 0;
         ++this.bytePosition;
      }

      this.checkBounds();
   }

   public final long readLong(int count) {
      // A count over 32 reads the high count - 32 bits first and then the low 32, which matches
      // mode 1 order. Masking each half with 0xffffffffL stops a set bit 31 from being
      // sign-extended.
      if (count <= 32) {
         int value = this.readBits(count);
         String ignored = v95.a;
         return value & 0xffffffffL;
      } else {
         int high = this.readBits(count - 32);
         int low = this.readBits(32);
         String ignored = v95.a;
         return low & 0xffffffffL | (high & 0xffffffffL) << 32;
      }
   }

   /**
    * This needs byte alignment, copies count bytes straight from the array, and then checks the
    * new position.
    */
   public final void readBytes(int count, byte[] out) {
      i81.J(this.bitOffset == 0);
      System.arraycopy(this.buffer, this.bytePosition, out, 0, count);
      this.bytePosition += count;
      this.checkBounds();
   }

   public final void setBuffer(int endByte, byte[] data) {
      this.buffer = data;
      this.bytePosition = 0;
      this.bitOffset = 0;
      this.endByte = endByte;
   }

   /**
    * The limit of the ParsableByteArray becomes endByte, and its current byte position is
    * converted to bits to place the cursor.
    */
   public final void setBuffer(ParsableByteArray cursor) {
      byte[] data = cursor.getData();
      this.setBuffer(cursor.limit(), data);
      this.seekToBit(cursor.getPosition() * 8);
   }

   public final void seekToBit(int position) {
      // Example: position 19 gives byte 2 and bit offset 3.
      this.bytePosition = position / 8;
      this.bitOffset = position - this.bytePosition * 8;
      this.checkBounds();
   }

   public final void advanceBit() {
      if (++this.bitOffset == 8) {
         this.bitOffset = 0;
         ++this.bytePosition;
      }

      this.checkBounds();
   }

   public final void skipBits(int count) {
      switch (this.mode) {
         case 1: {
            // Whole bytes are added first and the leftover bits go onto bitOffset; a sum above 7
            // carries one byte. Example: offset 6 and count 11 add 1 byte and give offset 9, which
            // carries to byte + 2, offset 1.
            int bytes = count / 8;
            int position = this.bytePosition + bytes;
            this.bytePosition = position;
            int offset = count - bytes * 8 + this.bitOffset;
            this.bitOffset = offset;
            if (offset > 7) {
               this.bytePosition = position + 1;
               this.bitOffset = offset - 8;
            }

            this.checkBounds();
            return;
         }
         default: {
            int bytes = count / 8;
            int index = this.bitOffset + bytes;
            this.bitOffset = index;
            int bit = count - bytes * 8 + this.endByte;
            this.endByte = bit;
            if (bit > 7) {
               ++index;
               this.bitOffset = index;
               bit -= 8;
               this.endByte = bit;
            }

            boolean valid;
            // This applies the same rule as checkBounds, but to the byte index, with bytePosition
            // as the limit.
            if (index >= 0) {
               int limit = this.bytePosition;
               valid = index < limit || index == limit && bit == 0;
            } else {
               valid = false;
            }

            i81.J(valid);
         }
      }
   }

   public final void skipBytes(int count) {
      // Only byte-aligned cursors may skip whole bytes.
      i81.J(this.bitOffset == 0);
      this.bytePosition += count;
      this.checkBounds();
   }
}
