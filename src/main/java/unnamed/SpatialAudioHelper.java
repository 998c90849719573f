package unnamed;

import android.media.AudioAttributes;

/**
 * Spatial audio calls that exist only from API 32; callers check the level first.
 */
public final class SpatialAudioHelper {
    private SpatialAudioHelper() {
    }

    /** The platform decides whether to spatialize. */
    public static void applySpatializationBehavior(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    /** The content is not spatialized already. */
    public static void applyContentSpatialized(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
