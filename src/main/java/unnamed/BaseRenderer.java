package unnamed;

import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.RendererCapabilities;

/**
 * Media3's BaseRenderer in the form the app's renderers use: the format holder and the last reset
 * position as fields, the capabilities helper, and the position reset with its key-frame flag.
 */
public abstract class BaseRenderer extends androidx.media3.exoplayer.BaseRenderer {
    public final FormatHolder formatHolder;
    /** The position of the last reset (enable, seek), as the base keeps it. */
    public long lastResetPositionUs;

    public BaseRenderer(int trackType) {
        super(trackType);
        this.formatHolder = getFormatHolder();
    }

    /** RendererCapabilities.create: format support, adaptive, tunneling and hardware support. */
    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return RendererCapabilities.create(formatSupport, adaptiveSupport, tunnelingSupport, hardwareAccelerationSupport);
    }

    @Override
    protected final void onPositionReset(long positionUs, boolean joining) {
        this.lastResetPositionUs = positionUs;
        // The sample stream of a renderer restarts from a key frame after a reset.
        onPositionReset(positionUs, joining, true);
    }

    /** A reset to positionUs; the stream's samples resume from a key frame when the flag is set. */
    public void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame) {
    }
}
