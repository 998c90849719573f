/*
 * Adapts a buffered okio source to java.io.InputStream. Reads are served from the source's Buffer,
 * which is refilled from upstream in requests of 8192 bytes only when it is empty. transferTo
 * drains the buffer segment by segment into an OutputStream and recycles the emptied segments.
 * Every method checks the closed flag first and calls Logger3.fail if it is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okio.Buffer;
import okio.Segment;

public final class SourceInputStream extends InputStream {
   public final BufferedSourceImpl source;

   public SourceInputStream(BufferedSourceImpl source) {
      super();
      this.source = source;
   }

   @Override
   public int available() {
      BufferedSourceImpl source = this.source;
      if (!source.closed) {
         // Counts only bytes already buffered, capped at Integer.MAX_VALUE; it never reads from
         // upstream.
         return (int)Math.min(source.buffer.size(), 2147483647L);
      } else {
         Logger3.fail("closed");
         return 0;
      }
   }

   @Override
   public void close() {
      this.source.close();
   }

   @Override
   public int read(byte[] sink, int offset, int byteCount) {
      BufferedSourceImpl source = this.source;
      Buffer buffer = source.buffer;
      if (!source.closed) {
         // Offset and byteCount are checked against the sink length before anything is read.
         CharUtils.checkOffsetAndCount((long)sink.length, (long)offset, (long)byteCount);
         // Only an empty buffer triggers an upstream read, and -1 from upstream means end of
         // stream; a non-empty buffer may hand back fewer than byteCount bytes.
         if (buffer.size() == 0L && source.upstream.read(buffer, 8192L) == -1L) {
            return -1;
         } else {
            int read = buffer.read(sink, offset, byteCount);
            return read;
         }
      } else {
         Logger3.fail("closed");
         return 0;
      }
   }

   @Override
   public String toString() {
      return this.source + ".inputStream()";
   }

   @Override
   public long transferTo(OutputStream out) throws IOException {
      BufferedSourceImpl source = this.source;
      Buffer buffer = source.buffer;
      if (!source.closed) {
         long total = 0L;

         // Each outer pass moves everything currently buffered and then refills; the loop ends
         // once the buffer is empty and upstream returns -1.
         while (buffer.size() != 0L || source.upstream.read(buffer, 8192L) != -1L) {
            long remaining = buffer.size();
            total += remaining;
            CharUtils.checkOffsetAndCount(remaining, 0L, remaining);
            Segment segment = buffer.head;

            while (remaining > 0L) {
               // Writes at most the readable bytes of the head segment; with pos 100, limit 8192
               // and 10000 remaining, it writes 8092.
               int count = (int)Math.min(remaining, segment.limit - segment.pos);
               out.write(segment.data, segment.pos, count);
               int pos = segment.pos += count;
               long countLong = (long)count;
               // The size is lowered by hand because segment bytes are consumed directly, not
               // through Buffer's read methods.
               buffer.setSize$okio(buffer.size() - countLong);
               remaining -= countLong;
               // An exhausted segment is replaced as head by its successor and recycled, so the
               // next write continues in the following segment.
               if (pos == segment.limit) {
                  Segment next = buffer.head = segment.pop();
                  SegmentPool.recycle(segment);
                  segment = next;
               }
            }
         }

         return total;
      } else {
         Logger3.fail("closed");
         return 0L;
      }
   }

   @Override
   public int read() throws IOException {
      BufferedSourceImpl source = this.source;
      Buffer buffer = source.buffer;
      if (!source.closed) {
         if (buffer.size() == 0L && source.upstream.read(buffer, 8192L) == -1L) {
            return -1;
         } else {
            int value = buffer.readByte();
            // Masking maps the signed byte into 0..255, which keeps -1 for end of stream; byte -1
            // becomes 255.
            return value & 255;
         }
      } else {
         Logger3.fail("closed");
         return 0;
      }
   }
}
