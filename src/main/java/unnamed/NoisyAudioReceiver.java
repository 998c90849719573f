/*
 * Turns the audio-becoming-noisy broadcast, sent for example when headphones are unplugged, into a
 * NoisyTask (mode 3) posted on the given Handler; any other intent action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final NoisyAudioWatcher player;
    public final Handler scope;
    public final VideoSurfaceListener callback;

    public NoisyAudioReceiver(NoisyAudioWatcher player, Handler scope, VideoSurfaceListener callback) {
        super();
        this.player = player;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // The task receives this receiver, which gives it access to player and callback
            // through these fields.
            NoisyTask task = new NoisyTask(this, (byte)3);
            this.scope.post(task);
        }
    }
}
