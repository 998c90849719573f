package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * The content steering of one HLS stream as its steering manifest loader holds it: the pathway the
 * player chose and the bandwidth meter, which each request reports (_HLS_pathway,
 * _HLS_throughput); the steering server's URI (loadRequested) and the reload that waits
 * (pendingCall, null when none). startLoad asks the server again.
 */
public final class SteeringState {
    public final HlsPlaylistLoader loader;
    public final BandwidthMeter bandwidth;
    public final Uri loadRequested;
    public boolean pathwaySelected;
    public String pathwayId;
    public Runnable pendingCall;

    public SteeringState(HlsPlaylistLoader loader, BandwidthMeter bandwidth, Uri serverUri, String pathwayId) {
        this.loader = loader;
        this.bandwidth = bandwidth;
        this.loadRequested = serverUri;
        this.pathwayId = pathwayId;
        this.pathwaySelected = pathwayId != null;
    }

    public void startLoad() {
        pendingCall = null;
        loader.loadManifest();
    }
}
