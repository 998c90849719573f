/*
 * Adapts a SeekableDataInput to MediaDataSource for random-access reads. position records where
 * the last read ended, so reads that follow on directly skip the seek. A failed read or an
 * IOException sets position to -1, and after that the next read always seeks. getSize reports -1,
 * meaning the size is unknown, and close does nothing.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDataSource extends MediaDataSource {
   public final SeekableDataInput source;
   public long position;

   public InputStreamDataSource(SeekableDataInput source) {
      super();
      this.source = source;
   }

   public final void close() {
   }

   public final int readAt(long offset, byte[] buffer, int start, int length) {
      SeekableDataInput source = this.source;
      InputStream in = source.stream;
      if (length == 0) {
         return 0;
      } else {
         try {
            if (offset < 0L) {
               return -1;
            }

            long current = this.position;
            if (current != offset) {
               // While position is valid, an offset at or past position plus the bytes available
               // returns -1 instead of seeking beyond the data.
               if (current >= 0L && offset >= current + (long)in.available()) {
                  return -1;
               }

               source.seek(offset);
               this.position = offset;
            }

            // The request is capped at in.available(), so a read may return fewer bytes than were
            // asked for.
            int read = source.read(buffer, start, length > in.available() ? in.available() : length);
            if (read >= 0) {
               this.position += (long)read;
               return read;
            }
         } catch (IOException e) {
         }

         this.position = -1L;
         return -1;
      }
   }

   public final long getSize() {
      return -1L;
   }
}
