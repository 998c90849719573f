/*
 * Lazily builds and caches one platform AudioAttributes value with content type 0, flags 0 and
 * usage 1, adding more builder settings on newer API levels. Every instance equals every other
 * instance of exactly this class, and all instances share one constant hash, so the shared DEFAULT
 * and a fresh instance behave the same as map keys.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder DEFAULT = new AudioAttributesHolder();
    public AudioAttributes audioAttributes;

    static {
        GeneralUtils.checkIndices(0, 1, 2, 3, 4);
        CommonUtils.indexKey(5);
        CommonUtils.indexKey(6);
    }

    public AudioAttributesHolder() {
    }

    /**
     * The first call builds the attributes and stores them in the public field, and later calls
     * return that cached object. Nothing is synchronized, so two threads racing on the first call
     * may each build their own copy.
     */
    public final AudioAttributes getAudioAttributes() {
        if (this.audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            // The BlendModeHelper calls run only on SDK 29 or higher, and the SpatialAudioHelper
            // calls only on SDK 32 or higher. Older devices get just the three base settings.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModeHelper.applyCapturePolicy(builder);
                BlendModeHelper.applyHapticSetting(builder);

            }
            if (Build.VERSION.SDK_INT >= 32) {
                SpatialAudioHelper.applySpatializationBehavior(builder);
                SpatialAudioHelper.applyContentSpatialized(builder);

            }
            audioAttributes = builder.build();
        }
        return audioAttributes;
    }

    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            equal = true;
        } else if (obj == null) {
            equal = false;
        } else {
            // The class must match exactly, which rules out instanceof. No fields are compared, so
            // a holder that has built its attributes still equals one that has not.
            if (AudioAttributesHolder.class == obj.getClass()) {
                obj = (AudioAttributesHolder) obj;
                equal = true;
            } else {
                equal = false;
            }
        }

        return equal;
    }

    public final int hashCode() {
        return -436042064;
    }
}
