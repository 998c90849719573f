package unnamed;

/** The player whose audio session id a SampleQueue sets. */
public final class PlayerHolder {
    public final Playback playback;

    public PlayerHolder(Playback playback) {
        this.playback = playback;
    }
}
