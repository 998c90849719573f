/*
 * A media renderer that decodes timed metadata samples from its stream and delivers each decoded
 * bundle to the player once playback reaches its time. render reads at most one sample ahead into
 * pendingMetadata, flattening entries that wrap further metadata. It hands each bundle on either
 * through a Handler on the output looper or directly. Times are kept relative to streamOffsetUs,
 * which onStreamChanged sets and onDisabled clears, so rendering needs a stream change first.
 * dispatchMetadata merges the entries into the player's stream metadata and notifies listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
   public final VideoSurfaceListener output;
   public final Handler handler;
   public final MetadataDecoderFactory decoderFactory;
   public final MetadataInputBuffer buffer;
   public MetadataBundle pendingMetadata;
   public MetadataDecoding decoder;
   public long subsampleOffsetUs;
   public long streamOffsetUs;
   public boolean inputStreamEnded;
   public boolean outputStreamEnded;

   public MetadataRenderer(VideoSurfaceListener output, Looper outputLooper) {
      super(5);
      this.output = output;
      // Without an output looper, metadata is dispatched on the rendering thread inside render.
      this.handler = outputLooper == null ? null : new Handler(outputLooper, this);
      this.decoderFactory = MetadataDecoderFactory.DEFAULT;
      this.buffer = new MetadataInputBuffer();
      // C.TIME_UNSET (Long.MIN_VALUE + 1) means no stream offset yet; toRendererTime refuses to
      // convert while it holds.
      this.streamOffsetUs = -9223372036854775807L;
   }

   @Override
   public String getName() {
      return "MetadataRenderer";
   }

   @Override
   public int supportsFormat(Format format) {
      if (this.decoderFactory.supportsFormat(format)) {
         // Capability 4 for formats without a crypto type, 2 for encrypted ones, and 0 when the
         // factory has no decoder for the format.
         return BaseRenderer.createCapabilities(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
      } else {
         return BaseRenderer.createCapabilities(0, 0, 0, 0);
      }
   }

   @Override
   public boolean isReady() {
      // Metadata never holds up playback, so the renderer always reports ready.
      return true;
   }

   @Override
   public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
      // The decoder follows the first format of the new stream; a bundle still pending is kept.
      this.decoder = this.decoderFactory.createDecoder(formats[0]);
      MetadataBundle pending = this.pendingMetadata;
      if (pending != null) {
         long presentationTimeUs = pending.presentationTimeUs;
         // Rebases the pending time so its output time stays the same: old offset 1,000,000, time
         // 500,000 and new offset 3,000,000 give -1,500,000.
         long adjustedTimeUs = this.streamOffsetUs + presentationTimeUs - offsetUs;
         this.pendingMetadata = presentationTimeUs != adjustedTimeUs ? new MetadataBundle(adjustedTimeUs, pending.entries) : pending;
      }

      this.streamOffsetUs = offsetUs;
   }

   @Override
   public void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
      // A seek discards the undelivered bundle and clears both end flags, so reading starts again
      // from the new position.
      this.pendingMetadata = null;
      this.inputStreamEnded = false;
      this.outputStreamEnded = false;
   }

   @Override
   public void render(long positionUs, long elapsedRealtimeUs) {
      // The loop repeats only after a bundle was delivered, so one call can deliver several
      // bundles that are all due.
      boolean justDecoded = true;

      while(justDecoded) {
         readSample: {
            // Only one bundle is held at a time; nothing is read while one waits or after the
            // input has ended.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
               MetadataInputBuffer buffer = this.buffer;
               buffer.clear();
               FormatHolder formatHolder = this.formatHolder;
               formatHolder.clear();
               // peek first and only read the sample once it is due within a second
               int result = this.readSource(formatHolder, buffer, 5);
               if (result != -3 || buffer.isEndOfStream()) {
                  if (result == -4 && !buffer.isEndOfStream()) {
                     // A sample more than a second ahead is left unread: at position 4.2 s, a
                     // sample at 5.5 s waits and one at 5.1 s is read.
                     if (positionUs < buffer.timeUs - 1000000L) {
                        break readSample;
                     }
                  } else if (result == -4 || result == -3) {
                     long streamEndUs = this.streamEndPositionUs();
                     long positionInStreamUs = positionUs - this.getStreamOffsetUs();
                     // At the end of input, the final read waits until the position is within a
                     // second of the period's end, and never happens while that end is unknown.
                     if (streamEndUs == -9223372036854775807L || positionInStreamUs < streamEndUs - 1000000L) {
                        break readSample;
                     }
                  }

                  int readResult = this.readSource(formatHolder, buffer, 0);
                  if (readResult == -4) {
                     if (buffer.isEndOfStream()) {
                        this.inputStreamEnded = true;
                     } else if (buffer.timeUs >= this.lastResetPositionUs) {
                        buffer.subsampleOffsetUs = this.subsampleOffsetUs;
                        buffer.flip();
                        MetadataDecoding decoder = this.decoder;
                        String ignored = Ints.DEVICE_INFO;
                        MetadataBundle metadata = decoder.decode(buffer);
                        if (metadata != null) {
                           ArrayList entries = new ArrayList(metadata.entries.length);
                           this.appendDecodedEntries(metadata, entries);
                           // A sample whose entries all unwrap to nothing leaves no bundle
                           // pending.
                           if (!entries.isEmpty()) {
                              this.pendingMetadata = new MetadataBundle(this.toRendererTime(buffer.timeUs), (Metadata[])entries.toArray(new Metadata[0]));
                           }
                        }
                     }
                  } else if (readResult == -5) {
                     Format format = (Format)formatHolder.format;
                     format.getClass();
                     // A new format only updates the subsample offset that is copied into later
                     // buffers.
                     this.subsampleOffsetUs = format.subsampleOffsetUs;
                  }
               }
            }
         }

         // A bundle is due when its renderer-relative time is at or before the position converted
         // the same way.
         boolean pendingMetadataDue = this.pendingMetadata != null && this.pendingMetadata.presentationTimeUs <= this.toRendererTime(positionUs);
         if (pendingMetadataDue) {
            MetadataBundle pendingMetadata = this.pendingMetadata;
            Handler handler = this.handler;
            if (handler != null) {
               handler.obtainMessage(1, pendingMetadata).sendToTarget();
            } else {
               this.dispatchMetadata(pendingMetadata);
            }

            // Cleared after handing on, so the next pass can read the following sample.
            this.pendingMetadata = null;
            justDecoded = true;
         } else {
            justDecoded = false;
         }

         // Output ends only once input has ended and nothing is left to deliver.
         if (this.inputStreamEnded && this.pendingMetadata == null) {
            this.outputStreamEnded = true;
         }
      }

   }

   @Override
   public boolean handleMessage(Message msg) {
      // Message 1 carries a bundle posted by render, and it is dispatched here on the output
      // looper.
      if (msg.what == 1) {
         this.dispatchMetadata((MetadataBundle)msg.obj);
         return true;
      } else {
         Failures.unexpected();
         return false;
      }
   }

   @Override
   public void onDisabled() {
      this.pendingMetadata = null;
      this.decoder = null;
      // Resetting the offset makes toRendererTime fail until the next onStreamChanged.
      this.streamOffsetUs = -9223372036854775807L;
   }

   @Override
   public boolean isEnded() {
      return this.outputStreamEnded;
   }

   /**
    * Recursively replaces each entry that wraps metadata in a decodable format with the entries
    * decoded from its bytes, and appends the rest unchanged and in order. It reuses the renderer's
    * input buffer, so it may run only after the sample in that buffer has been decoded. A wrapped
    * payload that decodes to null contributes nothing.
    */
   public void appendDecodedEntries(MetadataBundle metadata, ArrayList decodedEntries) {
      for (int i = 0; i < metadata.entries.length; ++i) {
         Metadata entry = metadata.entries[i];
         Format wrappedMetadataFormat = entry.getWrappedMetadataFormat();
         if (wrappedMetadataFormat != null && this.decoderFactory.supportsFormat(wrappedMetadataFormat)) {
            MetadataDecoding wrappedDecoder = this.decoderFactory.createDecoder(wrappedMetadataFormat);
            byte[] wrappedMetadataBytes = entry.getWrappedMetadataBytes();
            wrappedMetadataBytes.getClass();
            MetadataInputBuffer buffer = this.buffer;
            buffer.clear();
            buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
            ByteBuffer data = buffer.data;
            String ignored = Ints.DEVICE_INFO;
            data.put(wrappedMetadataBytes);
            buffer.flip();
            MetadataBundle decoded = wrappedDecoder.decode(buffer);
            if (decoded != null) {
               this.appendDecodedEntries(decoded, decodedEntries);
            }
         } else {
            decodedEntries.add(entry);
         }
      }

   }

   /** The end of the current stream in stream time (its period's duration); unset while unknown. */
   public long streamEndPositionUs() {
      MediaPeriodId periodId = this.getMediaPeriodId();
      Timeline timeline = this.getTimeline();
      int periodIndex = periodId == null ? C.INDEX_UNSET : timeline.getIndexOfPeriod(periodId.periodUid);
      if (periodIndex == C.INDEX_UNSET) {
         return C.TIME_UNSET;
      }
      // durationUs can itself be C.TIME_UNSET, which render treats as an unknown end.
      return timeline.getPeriod(periodIndex, new Timeline.Period()).durationUs;
   }

   public long toRendererTime(long outputTimeUs) {
      // Both the input and the stream offset must be set; either one being C.TIME_UNSET fails the
      // check.
      Preconditions.checkState(outputTimeUs != -9223372036854775807L);
      Preconditions.checkState(this.streamOffsetUs != -9223372036854775807L);
      return outputTimeUs - this.streamOffsetUs;
   }

   public void dispatchMetadata(MetadataBundle metadata) {
      VideoSurfaceListener listener = this.output;
      Playback player = listener.videoPlayer;
      MediaMetadata oldMetadata = player.streamMetadata;
      ListenerSet listeners = player.listeners;
      MediaMetadata.Builder builder = oldMetadata.buildUpon();
      int i = 0;

      while(i < metadata.entries.length) {
         metadata.entries[i].populateMediaMetadata(builder);
         ++i;
      }

      // Stream metadata accumulates: each bundle's entries are layered onto what earlier bundles
      // set.
      player.streamMetadata = builder.build();
      MediaMetadata actualMetadata = player.buildUpdatedMediaMetadata();
      // Event 14 is queued only when the player's combined metadata actually changed. Event 28,
      // carrying the raw bundle, is queued on every dispatch, and both go out in the single flush.
      if (!actualMetadata.equals(player.mediaMetadata)) {
         player.mediaMetadata = actualMetadata;
         listeners.queueEvent(14, new ListenerInvocation(listener, (byte)12));
      }

      listeners.queueEvent(28, new ListenerInvocation(metadata, (byte)13));
      listeners.flushEvents();
   }
}
