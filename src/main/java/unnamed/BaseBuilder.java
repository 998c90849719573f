package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Media3's TrackSelectionParameters.Builder under the name the callers use.
 */
public class BaseBuilder extends TrackSelectionParameters.Builder {
    @SuppressWarnings("deprecation")
    public BaseBuilder() {
        super();
    }

    protected BaseBuilder(TrackSelectionParameters initialValues) {
        super(initialValues);
    }
}
