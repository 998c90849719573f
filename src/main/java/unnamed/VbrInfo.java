/*
 * Holds a frame count, a private copy of an MP3 frame header and the encoder delay and padding,
 * and turns them into a playback duration in microseconds.
 */
package unnamed;

public final class VbrInfo {
    public final long frameCount;
    public final Mp3FrameHeader header;
    public final int encoderDelay;
    public final int encoderPadding;

    /**
     * The header is copied field by field into a new Mp3FrameHeader, so later changes to the
     * caller's header don't reach this object.
     */
    public VbrInfo(Mp3FrameHeader header, long frameCount, long dataSize, long[] tableOfContents, SeekData seeker, int encoderDelay, int encoderPadding) {
        this.header = new Mp3FrameHeader();
        this.header.version = header.version;
        this.header.mimeType = header.mimeType;
        this.header.frameSize = header.frameSize;
        this.header.sampleRate = header.sampleRate;
        this.header.channels = header.channels;
        this.header.bitrate = header.bitrate;
        this.header.samplesPerFrame = header.samplesPerFrame;
        this.frameCount = frameCount;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    /**
     * Total samples are frameCount × samplesPerFrame, minus delay plus padding when neither is -1.
     * For example, 100 frames × 1152 = 115200, minus 576 + 1000 leaves 113624, and the duration is
     * taken for 113623 samples at the header's sample rate. A frame count of -1 or 0, or a
     * non-positive total, returns -9223372036854775807L.
     */
    public final long durationUs() {
        if (this.frameCount != -1L && this.frameCount != 0L) {
            long totalSamples = this.frameCount * (long) this.header.samplesPerFrame;
            if (this.encoderDelay != -1 && this.encoderPadding != -1) {
                totalSamples -= (long) (this.encoderDelay + this.encoderPadding);
            }

            return totalSamples > 0L ? Ints.samplesToDurationUs(this.header.sampleRate, totalSamples - 1L) : -9223372036854775807L;
        } else {
            return -9223372036854775807L;
        }
    }
}
