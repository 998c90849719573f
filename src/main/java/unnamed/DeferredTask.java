package unnamed;

public final class DeferredTask implements Runnable {
    public final byte action;
    public final Worker target;

    public DeferredTask(Worker target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = this.action;
        Worker target = this.target;
        switch (action) {
            case 0:
                target.runDeferred();
                break;
            case 1:
                if (!target.stopped) {
                    androidx.media3.exoplayer.source.MediaPeriod.Callback entry = target.period;
                    entry.onContinueLoadingRequested(target);
                }
                break;
            default:
                target.settled = true;
                break;
        }
    }
}
