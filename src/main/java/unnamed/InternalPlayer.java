package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Messages for a Playback's player, handled on its application thread. SET_AUDIO_SESSION_ID
 * (arg1: the id) sets the player's audio session.
 */
public final class InternalPlayer {
    public static final int SET_AUDIO_SESSION_ID = 40;

    public final ExoPlayer player;
    public final Handler handler;

    public InternalPlayer(ExoPlayer player) {
        this.player = player;
        this.handler = new Handler(player.getApplicationLooper(), this::handleMessage);
    }

    private boolean handleMessage(Message message) {
        if (message.what == SET_AUDIO_SESSION_ID) {
            player.setAudioSessionId(message.arg1);
            return true;
        }
        return false;
    }
}
