package unnamed;

import android.net.Uri;
import android.os.Handler;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Loads the manifest at manifestUri with the selected pathway and the throughput estimate appended
 * as query parameters.
 */
public final class HlsPlaylistLoader {

    public final DataSourceProvider allocator;
    public final RefreshRunnable refreshRunnable;
    public final HandlerScheduler eventDispatcher;
    public Pair3 sourceFactory;
    public TaskLoader loader;
    public Uri manifestUri;
    public TaskHolder playlistHolder;
    public SteeringManifest stateHolder;
    public boolean prepared;
    public HandlerScheduler pendingState;

    public HlsPlaylistLoader(DataSourceProvider allocator) {
        this.allocator = allocator;
        this.refreshRunnable = new RefreshRunnable(this, (byte) 9);
        // Events are dispatched on a Handler bound to the main looper.
        this.eventDispatcher = new HandlerScheduler(
                new Handler(PlatformUtil.mainLooper(), null)
        );
    }

    public static Listener buildDataSpec(LoadRequest request, long elapsedMs, long durationMs) {
        DataSpecBuilder id = new DataSpecBuilder(request.taskId, request.spec, elapsedMs);
        id.durationMs = durationMs;
        return new Listener(id);
    }

    /**
     * Requires prepared and a selected pathway; a failing Checks.checkState stops before any
     * request is built. Throughput is sent as the bandwidth estimate in decimal.
     */
    public final void loadManifest() {
        Checks.checkState(prepared);
        Uri.Builder builder = this.manifestUri.buildUpon();
        Object[] params = new Object[4];
        params[0] = "_HLS_pathway";
        PlaylistInfo info = (PlaylistInfo) playlistHolder.info;
        Checks.checkState(info.pathwaySelected);
        String pathway = info.pathwayId;
        params[1] = pathway;
        params[2] = "_HLS_throughput";
        String throughput = String.valueOf(
                info.bandwidth.estimate()
        );
        params[3] = throughput;
        MediaUtils.requireNonNullEntry("_HLS_pathway", pathway);
        MediaUtils.requireNonNullEntry("_HLS_throughput", throughput);
        QueryParams arrayOf4 = QueryParams.of(
                2, params, null
        );
        // The TreeMap orders the keys, so "_HLS_pathway" is always appended before
        // "_HLS_throughput", whatever order QueryParams keeps.
        for (Map.Entry entry : new TreeMap<>(arrayOf4).entrySet()) {
            builder.appendQueryParameter(
                    (String) entry.getKey(),
                    (String) entry.getValue()
            );
        }
        Uri build = builder.build();
        DataRequestSpec spec = new DataRequestSpec(
                build, 1, null, Collections.emptyMap(),
                0L, -1L, null, 0);
        loader.start(
                new LoadRequest(
                        this.allocator.createDataSource(),
                        spec,
                        8, new RecordingUtil(0)),
                refreshRunnable,
                0
        );
    }
}
