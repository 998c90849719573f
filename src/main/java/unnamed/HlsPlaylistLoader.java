/*
 * Requests an HLS content-steering manifest. loadManifest adds the selected pathway and the
 * current throughput estimate to manifestUri as query parameters, then starts the load on loader,
 * with refreshRunnable as callback and a steering parser for the response. The constructor sets
 * none of loader, manifestUri or playlistHolder, and prepared must be true before loadManifest
 * runs.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import kotlin.jvm.internal.Ref;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public final class HlsPlaylistLoader {

    public final DataSourceProvider allocator;
    public final RefreshRunnable refreshRunnable;
    public final HandlerWrapper eventDispatcher;
    public Pair sourceFactory;
    public TaskLoader loader;
    public Uri manifestUri;
    public Ref.ObjectRef playlistHolder;
    public SteeringManifest stateHolder;
    public boolean prepared;
    public HandlerWrapper pendingState;

    public HlsPlaylistLoader(DataSourceProvider allocator) {
        this.allocator = allocator;
        this.refreshRunnable = new RefreshRunnable(this, (byte) 9);
        // Events are posted to the main thread's looper.
        this.eventDispatcher = new HandlerWrapper(
                new Handler(Looper.getMainLooper(), null)
        );
    }

    /**
     * Wraps a finished request's task id and spec, with its elapsed and total durations, in a
     * report.
     */
    public static LoadReport buildDataSpec(ParsingRequest request, long elapsedMs, long durationMs) {
        DataSpecBuilder id = new DataSpecBuilder(request.taskId, request.spec, elapsedMs);
        id.durationMs = durationMs;
        return new LoadReport(id);
    }

    public final void loadManifest() {
        Checks.checkState(prepared);
        Uri.Builder builder = this.manifestUri.buildUpon();
        Object[] params = new Object[4];
        params[0] = "_HLS_pathway";
        SteeringState info = (SteeringState) playlistHolder.element;
        // Fails unless a pathway has been chosen, since its id goes into the query.
        Checks.checkState(info.pathwaySelected);
        String pathway = info.pathwayId;
        params[1] = pathway;
        params[2] = "_HLS_throughput";
        String throughput = String.valueOf(
                info.bandwidth.getBitrateEstimate()
        );
        params[3] = throughput;
        MediaUtils.requireNonNullEntry("_HLS_pathway", pathway);
        MediaUtils.requireNonNullEntry("_HLS_throughput", throughput);
        QueryParams arrayOf4 = QueryParams.of(
                2, params, null
        );
        // The TreeMap sorts by key, so _HLS_pathway is always appended before _HLS_throughput.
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
        loader.startLoading(
                new ParsingRequest(
                        this.allocator.createDataSource(),
                        spec,
                        8, new SteeringParser(0)),
                refreshRunnable,
                0
        );
    }
}
