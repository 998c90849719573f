package unnamed;

import java.util.Objects;

public final class TrackSampleReader {

   public int counter;
   public final BufferHolder bufferHolder;
   public MediaFormat2 currentFormat;
   public final FormatHolder formatHolder;
   public final boolean isH264Stream;
   public final boolean isT35Stream;
   public final TrueHdHelper trueHdHelper;
   public final Track track;

   public TrackSampleReader(Track track,
                            FormatHolder formatHolder,
                            BufferHolder bufferHolder) {
      this.track = track;
      this.formatHolder = formatHolder;
      this.bufferHolder = bufferHolder;
      // The flags are fixed from the track at construction. track.format must be non-null; a null
      // mimeType leaves both mime checks false.
      int type = track.type;
      MediaFormat2 format = track.format;
      this.isH264Stream = type == 2;
      this.isT35Stream = Objects.equals(format.mimeType, "application/x-itut-t35");
      // trueHdHelper exists only for "audio/true-hd" tracks and is null otherwise.
      this.trueHdHelper = "audio/true-hd".equals(format.mimeType) ? new TrueHdHelper() : null;
   }
}
