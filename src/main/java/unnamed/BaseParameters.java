package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Media3's TrackSelectionParameters under the name the callers use, with toBuilder for the
 * builder of the concrete kind; buildUpon hands out the same builder.
 */
public abstract class BaseParameters extends TrackSelectionParameters {
    protected BaseParameters(BaseBuilder builder) {
        super(builder);
    }

    public abstract BaseBuilder toBuilder();

    @Override
    public TrackSelectionParameters.Builder buildUpon() {
        return toBuilder();
    }
}
