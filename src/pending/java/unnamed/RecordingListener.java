package unnamed;

/**
 * Lifecycle callbacks for one session and target. Progress arrives as an int next to the flag.
 */
public interface RecordingListener {
    void onCancel(RecordingSession recordingSession, RecordingTarget recordingTarget);

    void onProgress(RecordingSession recordingSession, RecordingTarget recordingTarget, boolean flag, int progress);

    void onStart(RecordingSession recordingSession, RecordingTarget recordingTarget, boolean flag);

    void onStop(RecordingSession recordingSession, RecordingTarget recordingTarget, boolean flag);
}
