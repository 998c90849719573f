package unnamed;

/** The overlay's progress bar: its kind, the filled fraction (0..1), its three labels and whether it seeks. */
public final class ProgressInfo {
    public final StreamType kind;
    public final double fraction;
    public final String startLabel;
    public final String middleLabel;
    public final String endLabel;
    public final boolean seekable;

    public ProgressInfo(StreamType kind, double fraction, String startLabel, String middleLabel, String endLabel, boolean seekable) {
        this.kind = kind;
        this.fraction = fraction;
        this.startLabel = startLabel;
        this.middleLabel = middleLabel;
        this.endLabel = endLabel;
        this.seekable = seekable;
    }
}
