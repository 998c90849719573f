package unnamed;

/** A schedule entry that could not be recorded, with its reason code (ChannelQueries.REASONS). */
public final class RecordingFailure {
    public final Identifier recording;
    public final String reason;

    public RecordingFailure(Identifier recording, String reason) {
        this.recording = recording;
        this.reason = reason;
    }

    public Identifier recording() {
        return recording;
    }

    public String reason() {
        return reason;
    }
}
