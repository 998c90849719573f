package unnamed;

/**
 * A video quality switch: the new bitrate and height, frame rate when known, whether the player
 * chose it (automatic) or the viewer forced it, and when (ms into the session) in a report.
 */
public final class QualityChange {
    public final int bitrateKbps;
    public final Long atMs;
    public final Double frameRate;
    public final boolean automatic;
    public final Integer height;
    public final boolean forced;

    public QualityChange(int bitrateKbps, Long atMs, Double frameRate, boolean automatic, Integer height, boolean forced) {
        this.bitrateKbps = bitrateKbps;
        this.atMs = atMs;
        this.frameRate = frameRate;
        this.automatic = automatic;
        this.height = height;
        this.forced = forced;
    }
}
