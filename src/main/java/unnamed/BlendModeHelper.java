package unnamed;

import android.media.AudioAttributes;

/**
 * Calls that exist only from API 29; callers check the level first.
 */
public final class BlendModeHelper {
    private BlendModeHelper() {
    }

    /** Lets any app capture the audio. */
    public static void applyCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    /** Keeps haptic channels muted, the platform default. */
    public static void applyHapticSetting(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }
}
