package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * An HLS content steering manifest (HLS's EXT-X-CONTENT-STEERING; Media3 1.8.0 has no steering of
 * its own): how long it holds (TTL, seconds), where the next one is read (RELOAD-URI, null for the
 * same address) and the pathways in the order the server prefers them (PATHWAY-PRIORITY).
 */
public final class SteeringManifest {
    public final long ttlSeconds;
    public final Uri reloadUri;
    public final List<String> pathwayPriority;

    public SteeringManifest(long ttlSeconds, Uri reloadUri, List<String> pathwayPriority) {
        this.ttlSeconds = ttlSeconds;
        this.reloadUri = reloadUri;
        this.pathwayPriority = pathwayPriority;
    }
}
