/*
 * Loads one whole sample from a data source into a single track of a SampleOutputSet. load resets
 * the sample offsets of every buffer, sets the track format, opens the data spec from the saved
 * position, streams all bytes into the track output and then writes metadata for one sample.
 * position persists between calls, so a later load reopens from where the last one stopped.
 * loadCanceled is set only after a full read, and isLoadCompleted reports it.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.TrackOutput;

public final class ExtractorLoadable extends ChunkBase {
   public final Format extractorTrack;
   public boolean loadCanceled;
   public long position;
   public final int trackIndex;

   public ExtractorLoadable(DataSource source, DataSpec request, Format format, int reason, Object data, long startTime, long endTime, long index, int trackIndex, Format extractorTrack) {
      super(source, request, format, reason, data, startTime, endTime, -9223372036854775807L, -9223372036854775807L, index);
      this.trackIndex = trackIndex;
      this.extractorTrack = extractorTrack;
   }

   @Override
   public final boolean isLoadCompleted() {
      return this.loadCanceled;
   }

   @Override
   public final void load() {
      try {
         StatsDataSource source = this.dataSource;
         SampleOutputSet output = this.output;
         output.getClass();
         SampleBuffer[] buffers = (SampleBuffer[]) output.buffers;
         int result = 0;
         // Every buffer's sampleOffset goes back to 0, and offsetChanged is set only on buffers
         // whose offset was not already 0.
         for (SampleBuffer buffer : buffers) {
            if (buffer.sampleOffset != 0L) {
               buffer.sampleOffset = 0L;
               buffer.offsetChanged = true;
            }
         }
         TrackOutput sink = output.trackFor(trackIndex);
         sink.format(extractorTrack);
         DefaultExtractorInput input;
         try {
            long length = source.open(this.dataSpec.subrange(this.position));
            // An unknown length of -1 stays -1 as the input's end; otherwise the end is absolute,
            // so a length of 500 from position 200 gives 700.
            long end = length != -1L ? length + this.position : length;
            input = new DefaultExtractorInput(source, this.position, end);
         } catch (Throwable t) {
            // If opening fails, the source is closed before the error is rethrown.
            MediaUtils.closeQuietly(source);
            throw t;
         }
         try {
            // Reads the whole sample until the end of input.
            while (result != -1) {
               // Each chunk's byte count is added before the next read, and the final -1 is never
               // added.
               this.position += result;
               result = sink.sampleData(input, Integer.MAX_VALUE, true);
            }
            // Writes one sample at startTimeUs with flags 1 and a size equal to the bytes read so
            // far.
            sink.sampleMetadata(this.startTimeUs, 1, (int) this.position, 0, null);
         } finally {
            MediaUtils.closeQuietly(source);
         }
         this.loadCanceled = true;
      } catch (Throwable t) {
         // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final void cancelLoad() {}

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
