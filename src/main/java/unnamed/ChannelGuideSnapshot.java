package unnamed;

/**
 * What the guide knows about one channel right now: its programme, null when there is none.
 */
public final class ChannelGuideSnapshot {
    public final NowProgramme programme;

    public ChannelGuideSnapshot(NowProgramme programme) {
        this.programme = programme;
    }
}
