/*
 * Okio sink that copies bytes from a Buffer into a FileOutputStream one segment at a time,
 * checking the timeout before each copy. flush and close forward to the stream. Any exception,
 * checked or not, propagates unchanged through rethrow.
 */
package unnamed;

import java.io.FileOutputStream;
import okio.Buffer;
import okio.Segment;
import okio.Timeout;

public final class FileSink implements Sink2 {
   public final FileOutputStream out;
   public final Timeout timeout;

   public FileSink(FileOutputStream out, Timeout timeout) {
      this.out = out;
      this.timeout = timeout;
   }

   @Override
   public void write(Buffer source, long byteCount) {
      try {
         // Throws when byteCount is negative or larger than the buffer's size.
         CharUtils.checkOffsetAndCount(source.size(), 0L, byteCount);

         while (byteCount > 0L) {
            this.timeout.throwIfReached();
            Segment head = source.head;

            // Copies at most the unread bytes of the head segment. For example, asking for 10000
            // bytes with 8192 unread in the head writes 8192 now and 1808 on the next pass.
            int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
            this.out.write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            byteCount -= (long)toCopy;
            // The buffer's size drops by exactly what was written, before the head may be
            // unlinked.
            source.setSize$okio(source.size() - (long)toCopy);
            // A fully drained segment is unlinked and returned to the pool. A partly read one
            // stays as head for the next pass.
            if (head.pos == head.limit) {
               source.head = head.pop();
               okio.SegmentPool.recycle(head);
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void flush() {
      try {
         this.out.flush();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void close() {
      try {
         this.out.close();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Timeout timeout() {
      return this.timeout;
   }

   @Override
   public String toString() {
      return "sink(" + this.out + ")";
   }

   // Rethrows a checked exception unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
