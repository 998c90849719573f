package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * Media3's ParsingLoadable (a final class) for a DataRequestSpec, with its task id and spec as the
 * fields its callbacks read; the load is the ParsingLoadable's.
 */
public final class ParsingRequest implements Loader.Loadable {
    public final ParsingLoadable<SteeringManifest> loadable;
    public final long taskId;
    public final DataSpec spec;

    public ParsingRequest(DataSource dataSource, DataRequestSpec spec, int type, SteeringParser parser) {
        this.loadable = new ParsingLoadable<>(dataSource, spec.dataSpec, type, parser);
        this.taskId = loadable.loadTaskId;
        this.spec = loadable.dataSpec;
    }

    @Override
    public void cancelLoad() {
        loadable.cancelLoad();
    }

    @Override
    public void load() throws IOException {
        loadable.load();
    }
}
