package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Media3's LoadErrorHandlingPolicy.FallbackOptions as the load-error policies read it.
 * reverseOrder is Media3's locationSteeringActive (content steering chooses the locations, so a
 * track fallback comes first); Media3 1.8 does not report steering, so it is false.
 */
public final class FallbackOptions {
    public final LoadErrorHandlingPolicy.FallbackOptions options;
    public final boolean reverseOrder;

    public FallbackOptions(LoadErrorHandlingPolicy.FallbackOptions options) {
        this.options = options;
        this.reverseOrder = false;
    }

    /** Whether a fallback of type (1 location, 2 track) is available. */
    public boolean isAvailable(int type) {
        return options.isFallbackAvailable(type);
    }
}
