package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

/**
 * One Player.Listener event, chosen by kind: 11 first frame rendered, 12 media metadata changed
 * (the player's, read through target, a VideoSurfaceListener), 13 metadata read from a stream
 * (target).
 */
public final class ListenerInvocation implements ListenerSet.Event<Player.Listener> {
    public final Object target;
    public final byte kind;

    public ListenerInvocation(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void invoke(Player.Listener listener) {
        switch (kind) {
            case 11:
                listener.onRenderedFirstFrame();
                return;
            case 12:
                listener.onMediaMetadataChanged(((VideoSurfaceListener) target).videoPlayer.mediaMetadata);
                return;
            case 13:
                listener.onMetadata(((MetadataBundle) target).toMetadata());
                return;
            default:
                throw new IllegalArgumentException("Unknown listener event kind " + kind);
        }
    }
}
