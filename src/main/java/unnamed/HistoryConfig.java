package unnamed;

/**
 * Frame counts and positions shared by the sample buffers of one time-stretch stream.
 */
public final class HistoryConfig {
    public final int channelCount;
    public final int maxRequiredFrameCount;
    public int inputFrameCount;
    public int outputFrameCount;
    public int pitchFrameCount;
    public int oldRatePosition;
    public int newRatePosition;
    public int prevPeriod;

    public HistoryConfig(int channelCount, int maxRequiredFrameCount) {
        this.channelCount = channelCount;
        this.maxRequiredFrameCount = maxRequiredFrameCount;
    }
}
