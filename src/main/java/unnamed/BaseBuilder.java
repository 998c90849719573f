package unnamed;

import androidx.media3.common.C;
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

    /** No preferred text role (setPreferredTextRoleFlags(0)). */
    public BaseBuilder resetRoleFlags() {
        setPreferredTextRoleFlags(0);
        return this;
    }

    /** Every text selection flag but forced is ignored (setIgnoredTextSelectionFlags). */
    public BaseBuilder ignoreForcedFlags() {
        setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED);
        return this;
    }
}
