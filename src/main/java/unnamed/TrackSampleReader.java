/*
 * Per-track state for reading MP4 samples: it keeps the track, its sample table and its output,
 * and fixes format-derived flags once at construction.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.TrueHdSampleRechunker;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.mp4.TrackSampleTable;

import java.util.Objects;

public final class TrackSampleReader {

   public int counter;
   public final TrackOutput bufferHolder;
   public Format currentFormat;
   public final TrackSampleTable formatHolder;
   public final boolean isH264Stream;
   public final boolean isT35Stream;
   public final TrueHdSampleRechunker trueHdHelper;
   public final Track track;

   public TrackSampleReader(Track track,
                            TrackSampleTable formatHolder,
                            TrackOutput bufferHolder) {
      this.track = track;
      this.formatHolder = formatHolder;
      this.bufferHolder = bufferHolder;
      int type = track.type;
      Format format = track.format;
      // isH264Stream depends only on the track type being 2, not on the MIME type.
      this.isH264Stream = type == 2;
      this.isT35Stream = Objects.equals(format.sampleMimeType, "application/x-itut-t35");
      // A rechunker exists only for audio/true-hd tracks; for other tracks it is null, so any use
      // must check for null.
      this.trueHdHelper = "audio/true-hd".equals(format.sampleMimeType) ? new TrueHdSampleRechunker() : null;
   }
}
