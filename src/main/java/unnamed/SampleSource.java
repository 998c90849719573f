/*
 * Reports readiness and errors, reads into a FormatHolder and DecoderInputBuffer under a mode
 * argument, and skips ahead; getPriority defaults to 0.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface SampleSource {
   boolean isReady();

   void checkError();

   int read(FormatHolder format, DecoderInputBuffer buffer, int mode);

   int skip(long amount);

   default int getPriority() {
      return 0;
   }
}
