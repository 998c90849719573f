/*
 * Collects track-selection flags and per-renderer overrides in public fields, which the
 * SelectionParameters constructor reads when build passes it the builder. The copying constructor
 * fills every field from existing parameters, so a caller can start from the current settings and
 * change only what differs.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds SelectionParameters. A builder seeded from parameters copies their overrides and
 * disabled-renderer flags, so changing the builder leaves the parameters as they were.
 */
public final class SelectionParametersBuilder extends BaseBuilder {
    /**
     * The two force flags and the two mixed-MIME flags start false, while multiple adaptive
     * selection and both non-seamless flags start true.
     */
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
    public boolean allowMultipleAdaptiveSelection = true;
    public boolean allowAudioMixedMimeTypes;
    public boolean allowVideoMixedMimeTypes;
    public boolean allowAudioNonSeamless = true;
    public boolean allowVideoNonSeamless = true;
    public SparseArray selectionOverrides = new SparseArray();
    public SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();

    public SelectionParametersBuilder() {
        super();
    }

    public SelectionParametersBuilder(SelectionParameters parameters) {
        super(parameters);
        this.forceLowestBitrate = parameters.forceLowestBitrate;
        this.forceHighestSupportedBitrate = parameters.forceHighestSupportedBitrate;
        this.allowMultipleAdaptiveSelection = parameters.allowMultipleAdaptiveSelection;
        this.allowAudioMixedMimeTypes = parameters.allowAudioMixedMimeTypes;
        this.allowVideoMixedMimeTypes = parameters.allowVideoMixedMimeTypes;
        this.allowAudioNonSeamless = parameters.allowAudioNonSeamless;
        this.allowVideoNonSeamless = parameters.allowVideoNonSeamless;
        // Each renderer index gets a new HashMap holding the same entries. A put on the builder's
        // map for one index therefore does not reach the parameters' map, though the entries' keys
        // and values themselves stay shared.
        SparseArray overrides = new SparseArray(parameters.selectionOverrides.size());
        for (int i = 0; i < parameters.selectionOverrides.size(); i++) {
            overrides.put(parameters.selectionOverrides.keyAt(i),
                    new HashMap((Map) parameters.selectionOverrides.valueAt(i)));
        }
        this.selectionOverrides = overrides;
        this.rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
    }

    @Override
    public SelectionParameters build() {
        return new SelectionParameters(this);
    }
}
