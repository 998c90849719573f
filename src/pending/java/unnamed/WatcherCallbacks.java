package unnamed;

/**
 * Stopping and errors both release the owner; idle does nothing.
 */
public final class WatcherCallbacks implements Origin {
    public final Watcher owner;

    public WatcherCallbacks(Watcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onStop() {
        this.owner.release();
    }

    @Override
    public final void onError() {
        this.owner.release();
    }
}
