/*
 * Runnable that registers the watcher's noisy-audio receiver on its context when kind is 0 and
 * unregisters it for any other kind.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar implements Runnable {
    public final byte kind;
    public final NoisyAudioWatcher watcher;

    public ReceiverRegistrar(NoisyAudioWatcher watcher, byte kind) {
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The filter matches only the audio-becoming-noisy broadcast.
                NoisyAudioWatcher watcher = this.watcher;
                ((Context) watcher.context).registerReceiver((NoisyAudioReceiver) watcher.receiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
                return;
            default:
                // Android throws IllegalArgumentException if this receiver is not currently
                // registered, so this must follow a registration.
                NoisyAudioWatcher watcher2 = this.watcher;
                ((Context) watcher2.context).unregisterReceiver((NoisyAudioReceiver) watcher2.receiver);
                return;
        }
    }
}
