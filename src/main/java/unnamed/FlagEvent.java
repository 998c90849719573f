package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * A player event carrying one flag, sent to Player.Listeners; the kind names the callback. Kind 1:
 * skipping silence was turned on or off.
 */
public final class FlagEvent implements ListenerSet.Event<Player.Listener> {
    public static final byte SKIP_SILENCE_ENABLED = 1;

    public final byte kind;
    public final boolean value;

    public FlagEvent(byte kind, boolean value) {
        if (kind != SKIP_SILENCE_ENABLED) {
            throw new IllegalArgumentException("Unknown event kind " + kind);
        }
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onSkipSilenceEnabledChanged(value);
    }
}
