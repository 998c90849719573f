/*
 * Tracks counted sync progress and pushes each change to a ChannelLoader. start, update and
 * onUpdate store the done count in width and the total in height, and then call dispatch. dispatch
 * stamps the time from the repository's nameResolver and sends a RUNNING LoadResult carrying mode,
 * width and height. refresh re-sends the current values without changing them.
 */
package unnamed;

public final class ProgressTracker implements CountListener, SyncProgress {
    public int count;
    public boolean hasData;
    public int height;
    public int mode;
    public final ChannelLoader sink;
    public final ItemKind source;
    public long timestamp;
    public int width;

    public ProgressTracker(ChannelLoader channelLoader, ItemKind itemKind) {
        // Only itemKind is null-checked here; channelLoader is stored as given.
        itemKind.getClass();
        this.sink = channelLoader;
        this.source = itemKind;
    }

    public final void dispatch() {
        ChannelLoader channelLoader = this.sink;
        // The timestamp is read again on every dispatch, including refresh calls that bring no new
        // counts.
        this.timestamp = ((Number) channelLoader.store.repository.nameResolver.get()).longValue();
        channelLoader.updateSyncState(new DispatchLambda(this, new LoadResult(LoadStatus.RUNNING, this.mode, this.width, this.height), (byte) 7));
    }

    @Override
    public final void onUpdate(int i, int i2) {
        // Sticky flag: once a total above zero is seen, later zero totals keep it true, so totals
        // 5 and then 0 leave hasData true.
        this.hasData = this.hasData || i2 > 0;
        this.width = i;
        this.height = i2;
        dispatch();
    }

    /** A counted sync starts: nothing of total is done yet. */
    @Override
    public final void start(int total) {
        onUpdate(0, total);
    }

    @Override
    public final void update(int done, int total) {
        onUpdate(done, total);
    }

    public final void refresh() {
        dispatch();
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean getHasData() {
        return this.hasData;
    }
}
