/*
 * Abstract media load request whose inputs are fixed at construction. The data source is wrapped
 * in a StatsDataSource so the bytes read can be counted, and each instance takes a fresh
 * load-event id from LoadEventInfo.getNewId. Loading itself is left to subclasses through
 * Loader.Loadable.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

public abstract class BaseRequest implements Loader.Loadable {
    public final StatsDataSource wrapped;
    public final DataSpec source;
    public final byte flags;
    public final Format owner;
    public final int intValue;
    public final Object objectValue;
    public final long startValue;
    public final long endValue;
    public final long serial;

    public BaseRequest(DataSource dataSource, DataSpec listener, int intValue, Format owner, int extra, Object keyHint, long startMs, long endMs, String cacheKey) {
        this.wrapped = new StatsDataSource(dataSource);
        this.source = listener;
        // Only the low eight bits of the int survive the byte cast, so 300 would be stored as 44.
        this.flags = (byte) intValue;
        this.owner = owner;
        this.intValue = extra;
        this.objectValue = keyHint;
        this.startValue = startMs;
        this.endValue = endMs;
        this.serial = LoadEventInfo.getNewId();
    }
}
