package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * A player event carrying one int, sent to Player.Listeners; the kind names the callback. Kind 4:
 * the audio session id changed.
 */
public final class TrackEvent implements ListenerSet.Event<Player.Listener> {
    public static final byte AUDIO_SESSION_ID = 4;

    public final int value;
    public final byte kind;

    public TrackEvent(int value, byte kind) {
        if (kind != AUDIO_SESSION_ID) {
            throw new IllegalArgumentException("Unknown event kind " + kind);
        }
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onAudioSessionIdChanged(value);
    }
}
