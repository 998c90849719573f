package unnamed;

/**
 * Posted by a NoisyAudioReceiver to its handler when audio becomes noisy; on the handler's thread
 * it tells the player's listener, unless the watcher was disabled in the meantime.
 */
public final class NoisyTask implements Runnable {
    public final NoisyAudioReceiver receiver;
    public final byte kind;

    public NoisyTask(NoisyAudioReceiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (receiver.player.enabled) {
            receiver.callback.onAudioBecomingNoisy();
        }
    }
}
