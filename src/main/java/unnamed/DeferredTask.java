/*
 * Runnable whose action byte chooses deferred work on a Worker or, for action 19, a network-type
 * update through a broadcast handler. Each constructor fills only the fields its actions use and
 * leaves the rest null.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final byte action;
    public final Worker target;
    /** Kind 19: the connectivity receiver and the context of its broadcast. */
    public final BroadcastHandler handler;
    public final android.content.Context context;

    public DeferredTask(Worker target, byte action) {
        this.action = action;
        this.target = target;
        this.handler = null;
        this.context = null;
    }

    public DeferredTask(BroadcastHandler handler, android.content.Context context, byte action) {
        this.action = action;
        this.target = null;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void run() {
        byte action = this.action;
        Worker target = this.target;
        switch (action) {
            case 0:
                // Actions 0, 1 and the default all dereference target, so they need the Worker
                // constructor.
                target.runDeferred();
                break;
            case 1:
                // Asks the period callback to continue loading only while the worker is not
                // stopped.
                if (!target.stopped) {
                    androidx.media3.exoplayer.source.MediaPeriod.Callback entry = target.period;
                    entry.onContinueLoadingRequested(target);
                }
                break;
            // Action 19 uses only handler and context; here target is null.
            case 19:
                ((NetworkTypeWatcher) handler.payload).updateNetworkType(context);
                break;
            default:
                // Every other action only marks the worker as settled.
                target.settled = true;
                break;
        }
    }
}
