/*
 * Adapts Media3's TransferListener to four callbacks of its own, so implementers write only those
 * four and the default methods forward each of the listener's four transfer events to them.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public interface RecordingListener extends TransferListener {
    /**
     * Receives no network flag, because the forwarding default drops it.
     */
    void onCancel(DataSource recordingSession, DataSpec recordingTarget);

    /**
     * progress is the byte count of one read since the previous call, not a running total.
     */
    void onProgress(DataSource recordingSession, DataSpec recordingTarget, boolean flag, int progress);

    void onStart(DataSource recordingSession, DataSpec recordingTarget, boolean flag);

    void onStop(DataSource recordingSession, DataSpec recordingTarget, boolean flag);

    // Media3's transfer callbacks, handed on under the names above: a transfer being set up
    // (onStart), opened (onStop), reading (onProgress) and closed (onCancel).
    @Override
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        onStart(source, dataSpec, isNetwork);
    }

    @Override
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        onStop(source, dataSpec, isNetwork);
    }

    @Override
    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        onProgress(source, dataSpec, isNetwork, bytesTransferred);
    }

    @Override
    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        onCancel(source, dataSpec);
    }
}
