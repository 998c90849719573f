package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

/**
 * Media3's AudioBecomingNoisyManager: while enabled, its receiver listens for the
 * audio-becoming-noisy broadcast and the listener hears of it on the event looper.
 */
public final class NoisyAudioWatcher {
    public final Context context;
    public final NoisyAudioReceiver receiver;
    public boolean enabled;

    public NoisyAudioWatcher(Context context, Looper eventLooper, VideoSurfaceListener listener) {
        this.context = context.getApplicationContext();
        this.receiver = new NoisyAudioReceiver(this, new Handler(eventLooper), listener);
    }

    /** Registers the receiver when enabled and unregisters it when disabled; repeats do nothing. */
    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        if (enabled) {
            context.registerReceiver(receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
        } else {
            context.unregisterReceiver(receiver);
        }
    }
}
