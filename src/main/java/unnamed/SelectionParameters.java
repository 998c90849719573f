/*
 * Immutable track-selection settings that add seven boolean switches, per-renderer disabled flags
 * and per-renderer track overrides to BaseParameters. An instance is built from a
 * SelectionParametersBuilder and handed back to a new one by toBuilder, so changed settings are
 * made through the builder. DEFAULT holds the settings of a fresh builder.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.exoplayer.source.TrackGroupArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class SelectionParameters extends BaseParameters {
    public static final SelectionParameters DEFAULT;

    public final boolean allowAudioMixedMimeTypes;
    public final boolean allowAudioNonSeamless;
    public final boolean allowMultipleAdaptiveSelection;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowVideoNonSeamless;
    public final boolean forceHighestSupportedBitrate;
    public final boolean forceLowestBitrate;
    public final SparseBooleanArray rendererDisabledFlags;
    public final SparseArray selectionOverrides;

    static {
        SelectionParametersBuilder selectionParametersBuilder;
        selectionParametersBuilder = new SelectionParametersBuilder();
        DEFAULT = new SelectionParameters(selectionParametersBuilder);
        GeneralUtils.checkIndices(1000, 1001, 1002, 1003, 1004);
        GeneralUtils.checkIndices(1005, 1006, 1007, 1008, 1009);
        GeneralUtils.checkIndices(1010, 1011, 1012, 1013, 1014);
        Ints.reserve(1015);
        Ints.reserve(1016);
        Ints.reserve(1017);
        Ints.reserve(1018);
    }

    /**
     * Stores the builder's SparseArray and SparseBooleanArray objects by reference rather than
     * copying them.
     */
    public SelectionParameters(SelectionParametersBuilder selectionParametersBuilder) {
        super(selectionParametersBuilder);
        forceLowestBitrate = selectionParametersBuilder.forceLowestBitrate;
        forceHighestSupportedBitrate = selectionParametersBuilder.forceHighestSupportedBitrate;
        allowMultipleAdaptiveSelection = selectionParametersBuilder.allowMultipleAdaptiveSelection;
        allowAudioMixedMimeTypes = selectionParametersBuilder.allowAudioMixedMimeTypes;
        allowVideoMixedMimeTypes = selectionParametersBuilder.allowVideoMixedMimeTypes;
        allowAudioNonSeamless = selectionParametersBuilder.allowAudioNonSeamless;
        allowVideoNonSeamless = selectionParametersBuilder.allowVideoNonSeamless;
        selectionOverrides = selectionParametersBuilder.selectionOverrides;
        rendererDisabledFlags = selectionParametersBuilder.rendererDisabledFlags;
    }

    @Override
    public final BaseBuilder toBuilder()
    {
        // Passes this instance to a new builder, which is the route for deriving modified
        // settings.
        return new SelectionParametersBuilder(this);
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) return true;
        if (otherObject == null) return false;
        Class<?> otherClass = otherObject.getClass();
        if (SelectionParameters.class != otherClass) return false;
        SelectionParameters other = (SelectionParameters) otherObject;
        if (!super.equals(other)
                || forceLowestBitrate != other.forceLowestBitrate
                || forceHighestSupportedBitrate != other.forceHighestSupportedBitrate
                || allowMultipleAdaptiveSelection != other.allowMultipleAdaptiveSelection
                || allowAudioMixedMimeTypes != other.allowAudioMixedMimeTypes
                || allowVideoMixedMimeTypes != other.allowVideoMixedMimeTypes
                || allowAudioNonSeamless != other.allowAudioNonSeamless
                || allowVideoNonSeamless != other.allowVideoNonSeamless) {
            return false;
        }

        // Equal sizes, plus every key here being found in the other array, mean the two key sets
        // are identical.
        SparseBooleanArray otherFlags = other.rendererDisabledFlags;
        SparseBooleanArray thisFlags = rendererDisabledFlags;
        int thisSize = thisFlags.size();
        if (otherFlags.size() != thisSize) return false;

        // Only the keys of the disabled flags are compared.
        for (int i = 0; i < thisSize; i++) {
            if (otherFlags.indexOfKey(thisFlags.keyAt(i)) < 0) {
                return false;
            }
        }

        // Overrides match when both arrays have the same renderer indexes and, for each index, the
        // two maps have the same size and every TrackGroupArray key maps to values that are equal
        // under Objects.equals. The maps' iteration order does not matter.
        SparseArray otherOverrides = other.selectionOverrides;
        SparseArray thisOverrides = selectionOverrides;
        int thisOverridesSize = thisOverrides.size();
        if (otherOverrides.size() != thisOverridesSize) return false;

        for (int i = 0; i < thisOverridesSize; i++) {
            int otherIndex = otherOverrides.indexOfKey(thisOverrides.keyAt(i));
            if (otherIndex < 0) return false;

            // Values are cast to Map, so each override entry must be a map keyed by
            // TrackGroupArray.
            Map thisOverrideMap = (Map) thisOverrides.valueAt(i);
            Map otherOverrideMap = (Map) otherOverrides.valueAt(otherIndex);
            int mapSize = thisOverrideMap.size();
            if (otherOverrideMap.size() != mapSize) return false;

            Iterator iterator = thisOverrideMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                TrackGroupArray key = (TrackGroupArray) entry.getKey();
                if (otherOverrideMap.containsKey(key)) {
                    Object thisValue = entry.getValue();
                    Object otherValue = otherOverrideMap.get(key);
                    if (!Objects.equals(thisValue, otherValue)) return false;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers only the base hash and the booleans. The flags and overrides are left
        // out, which still gives equal objects equal hashes. Example: a base hash of 0 with
        // forceLowestBitrate true gives (0 + 31) * 31 + 1 = 962 after the first step. Int overflow
        // in the later steps simply wraps.
        int result = super.hashCode();
        result = (result + 31) * 31 + (forceLowestBitrate ? 1 : 0);
        result = result * 961 + (forceHighestSupportedBitrate ? 1 : 0);
        result = result * 961 + (allowMultipleAdaptiveSelection ? 1 : 0);
        result = result * 28629151 + (allowAudioMixedMimeTypes ? 1 : 0);
        result = result * 31 + (allowVideoMixedMimeTypes ? 1 : 0);
        result = result * 31 + (allowAudioNonSeamless ? 1 : 0);
        result = result * 961 + (allowVideoNonSeamless ? 1 : 0);
        return result * 31;
    }
}
