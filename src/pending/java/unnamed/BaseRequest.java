package unnamed;

public abstract class BaseRequest implements LoadableTask {
    public final StatsSource wrapped;
    public final RequestSpec source;
    public final byte flags;
    public final MediaFormat2 owner;
    public final int intValue;
    public final Object objectValue;
    public final long startValue;
    public final long endValue;
    public final long serial;

    public BaseRequest(DataSourceHandle dataSource, RequestSpec listener, int intValue, MediaFormat2 owner, int extra, Object keyHint, long startMs, long endMs, String cacheKey) {
        this.wrapped = new StatsSource(dataSource);
        this.source = listener;
        // The cast keeps only the low 8 bits: 300 becomes 44.
        this.flags = (byte) intValue;
        this.owner = owner;
        this.intValue = extra;
        this.objectValue = keyHint;
        this.startValue = startMs;
        this.endValue = endMs;
        // Each instance takes the next value of one shared counter, so serials follow construction
        // order.
        this.serial = Listener.nextId.getAndIncrement();
    }
}
