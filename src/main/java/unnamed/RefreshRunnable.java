package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

import java.io.IOException;

/**
 * The steering manifest loader's callback (kind 9): a loaded manifest is kept and read again when
 * its TTL runs out (from its RELOAD-URI when it gives one); a failed load is retried after a while
 * unless a reload already waits (ActionRunnable kind 1).
 */
public final class RefreshRunnable implements Loader.Callback<ParsingRequest>, Runnable {
    public static final long RETRY_DELAY_MS = 5000L;

    public final HlsPlaylistLoader loader;
    public final byte kind;

    public RefreshRunnable(HlsPlaylistLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onLoadCompleted(ParsingRequest request, long elapsedRealtimeMs, long loadDurationMs) {
        SteeringManifest manifest = request.loadable.getResult();
        if (manifest == null) {
            return;
        }
        loader.stateHolder = manifest;
        if (manifest.reloadUri != null) {
            loader.manifestUri = manifest.reloadUri;
        }
        SteeringState state = (SteeringState) loader.playlistHolder.element;
        if (state != null) {
            state.pendingCall = this;
        }
        loader.eventDispatcher.handler.postDelayed(this, manifest.ttlSeconds * 1000L);
    }

    @Override
    public void onLoadCanceled(ParsingRequest request, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ParsingRequest request, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        loader.eventDispatcher.handler.postDelayed(new ActionRunnable(this, error, true), RETRY_DELAY_MS);
        return Loader.DONT_RETRY;
    }

    /** The TTL ran out: the next manifest is read. */
    @Override
    public void run() {
        SteeringState state = (SteeringState) loader.playlistHolder.element;
        if (state != null) {
            state.startLoad();
        } else {
            loader.loadManifest();
        }
    }
}
