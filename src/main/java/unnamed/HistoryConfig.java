package unnamed;

/**
 * The shared state of a time-stretching pass that SampleHistory reads: the channel count, the
 * pitch-period bounds that size its buffers, the frame counts held in its input, pitch and output
 * buffers, and the positions of the rate conversion.
 */
public final class HistoryConfig {
    /** Lowest and highest pitch searched, in Hz. */
    public static final int MINIMUM_PITCH = 65;
    public static final int MAXIMUM_PITCH = 400;

    public final int sampleRate;
    public final int channelCount;
    public final int minPeriod;
    public final int maxPeriod;
    /** Two of the longest periods: the frames a period search reads. */
    public final int maxRequiredFrameCount;

    public int inputFrameCount;
    public int pitchFrameCount;
    public int outputFrameCount;
    /** The period found last, 0 before any. */
    public int prevPeriod;
    public int oldRatePosition;
    public int newRatePosition;

    public HistoryConfig(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.minPeriod = sampleRate / MAXIMUM_PITCH;
        this.maxPeriod = sampleRate / MINIMUM_PITCH;
        this.maxRequiredFrameCount = 2 * maxPeriod;
    }
}
