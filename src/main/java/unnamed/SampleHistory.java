/*
 * Holds interleaved float samples (index frame * channels + channel) for a buffer-driven
 * processor. Input floats land in values, and averaged or raw samples are searched for the period
 * with the least difference. Frames are then cross-faded or interpolated into outputs and copied
 * back out as floats. growArray replaces the arrays, so callers must re-read them after
 * setPosition, seek or skip.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleHistory implements BufferSink {
    public final HistoryConfig config;

    public float[] values;
    public final float[] averages;
    public float[] outputs;
    public float[] scratch;
    public double minCost;
    public double maxCost;
    public double lastMinCost;

    public SampleHistory(HistoryConfig config) {
        this.config = config;
        final int capacity = config.maxRequiredFrameCount;
        this.averages = new float[capacity];
        final int channelsH = config.channelCount * capacity;
        this.values = new float[channelsH];
        this.outputs = new float[channelsH];
        this.scratch = new float[channelsH];
    }

    @Override
    public void flush() {
        lastMinCost = minCost = maxCost = 0.0;
    }

    @Override
    public boolean isReady() {
        if (minCost == 0.0 || config.prevPeriod == 0) return false;
        // Ready only when the worst cost is at most three times the best cost and the best cost
        // exceeds 1.5 times lastMinCost: minCost 0.3 with lastMinCost 0.1 gives 0.6 > 0.3, so it
        // is ready.
        return !(maxCost > minCost * 3.0) && !(minCost * 2.0 <= lastMinCost * 3.0);
    }

    @Override
    public int position() { return 4; }

    @Override
    public void setPosition(int position) {
        values = growArray(config.inputFrameCount, position, values);
    }

    @Override
    public int readIntAt(int j, int durationInBytes) {
        return searchPeriod(averages, 0, j, durationInBytes);
    }

    @Override
    public int readInt(int position, int minPeriod, int maxPeriod) {
        return searchPeriod(values, position, minPeriod, maxPeriod);
    }

    @Override
    public void writeShort(int position, int factor) {
        // Averages factor frames across all channels into one value each: with factor 2 and 2
        // channels, span is 4, and each average is the mean of 4 floats; count rounds down.
        final int count = config.maxRequiredFrameCount / factor;
        final int channels = config.channelCount;
        final var span = factor * channels;
        final var offset = channels * position;
        for (int frame = 0; frame < count; frame++) {
            var sum = 0.0;
            for (int k = 0; k < span; k++) {
                sum += values[(frame * span) + offset + k];
            }
            averages[frame] = (float) (sum / span);
        }
    }

    @Override
    public void writeInt(int position, int frameCount) {
        for (int k = 0; k < config.channelCount * frameCount; k++) {
            // position is used as an array index directly, not multiplied by the channel count.
            values[position + k] = 0.0f;
        }
    }

    @Override
    public void writeFrame(int frameCount, int channels, int outPosition, int downPosition, int upPosition) {
        final var target = outputs;
        final var source = values;
        for (int channel = 0; channel < channels; channel++) {
            var outIndex = (outPosition * channels) + channel;
            var upIndex = (upPosition * channels) + channel;
            var downIndex = (downPosition * channels) + channel;
            for (int t = 0; t < frameCount; t++) {
                // A linear cross-fade from the down frames to the up frames: with frameCount 4, t
                // = 1 gives 3/4 down plus 1/4 up; t never reaches frameCount, so the last frame
                // keeps 1/4 down.
                target[outIndex] = (source[downIndex] * (frameCount - t) + (source[upIndex] * t)) / frameCount;
                outIndex += channels;
                downIndex += channels;
                upIndex += channels;
            }
        }
    }

    @Override
    public void writeBufferAt(int frameCount, ByteBuffer byteBuffer) {
        final var floats = byteBuffer.asFloatBuffer();
        final var source = outputs;
        final var sampleCount = config.channelCount * frameCount;
        // put moves only the float view, so the byte buffer is advanced below by 4 bytes per
        // float.
        floats.put(source, 0, sampleCount);
        ((Buffer) byteBuffer).position(byteBuffer.position() + (sampleCount * 4));
    }

    @Override
    public Object getSource() { return values; }

    @Override
    public Object getHandle() {
        return scratch;
    }

    @Override
    public Object getTarget() {
        return outputs;
    }

    @Override
    public void reset() {
        lastMinCost = minCost;
    }

    @Override
    public void seek(int pos) {
        scratch = growArray(config.pitchFrameCount, pos, scratch);
    }

    @Override
    public void skip(int size) {
        outputs = growArray(config.outputFrameCount, size, outputs);
    }

    @Override
    public void writeRange(int position, long rangeStart, long rangeEnd) {
        for (int channel = 0; channel < config.channelCount; channel++) {
            final var target = outputs;
            // Each channel's sample goes into frame outputFrameCount of outputs, interpolated
            // between frame position of scratch and the frame after it.
            final var outIndex = (config.outputFrameCount * config.channelCount) + channel;
            final var source = scratch;
            final var inIndex = (position * config.channelCount) + channel;
            final var left = source[inIndex];
            final var right = source[config.channelCount + inIndex];
            final var newPosition = config.newRatePosition * rangeStart;
            final var oldPositionEnd = (config.oldRatePosition + 1) * rangeEnd;
            final var leftWeight = oldPositionEnd - newPosition;
            final var width = oldPositionEnd - (config.oldRatePosition * rangeEnd);
            // width reduces to rangeEnd: rangeEnd 4, oldRatePosition 2 and newRatePosition *
            // rangeStart = 10 give leftWeight 12 - 10 = 2 and width 4, an even mix of left and
            // right.
            target[outIndex] = ((leftWeight * left) + ((width - leftWeight) * right)) / width;
        }
    }

    @Override
    public void writeBuffer(int remaining, ByteBuffer byteBuffer) {
        final var floats = byteBuffer.asFloatBuffer();
        final var target = values;
        // Floats are appended after the inputFrameCount frames already held, so values needs that
        // room, which setPosition provides; the byte position then moves by all of remaining.
        final var offset = config.inputFrameCount * config.channelCount;
        final var count = remaining / 4;
        floats.get(target, offset, count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + remaining);
    }

    public float[] growArray(int pos, int limit, float[] arr) {
        final var frames = arr.length / config.channelCount;
        // The array grows only when pos + limit frames do not fit: 2 channels and length 200 hold
        // 100 frames, so pos 90 with limit 20 gives a copy of (150 + 20) * 2 = 340 floats, with
        // the old samples kept and the rest zero.
        if (pos + limit <= frames) {
            return arr;
        }
        return Arrays.copyOf(arr, (((frames * 3) / 2) + limit) * config.channelCount);
    }

    // Picks the period with the smallest average difference and records the best and worst costs
    public int searchPeriod(float[] samples, int position, int minPeriod, int maxPeriod) {
        final var start = config.channelCount * position;
        var minDiff = 1.0;
        var bestPeriod = 0;
        var maxDiff = 0.0;
        var worstPeriod = 255;
        for (int period = minPeriod; period <= maxPeriod; period++) {
            var diff = 0.0;
            for (int k = 0; k < period; k++) {
                diff += Math.abs(samples[start + k] - samples[start + period + k]);
            }
            // The ratios diff/period are compared by cross-multiplying, and while bestPeriod is 0
            // the first period always wins; diff 5 over period 10 loses to diff 8 over period 20,
            // since 10 * 8 = 80 < 5 * 20 = 100.
            if (bestPeriod * diff < minDiff * period) {
                bestPeriod = period;
                minDiff = diff;
            }
            // worstPeriod starts at 255 with maxDiff 0, so the first nonzero difference replaces
            // it.
            if (worstPeriod * diff > period * maxDiff) {
                worstPeriod = period;
                maxDiff = diff;
            }
        }
        minCost = minDiff / bestPeriod;
        maxCost = maxDiff / worstPeriod;
        return bestPeriod;
    }
}
