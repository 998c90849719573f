/*
 * Static wrappers over Android framework calls. One creates a LoudnessCodecController, passing
 * nx0.INSTANCE as its executor. One queries the picture-in-picture transition flag. One turns off
 * bounds-for-width on a StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

public abstract class PlatformUtils {

    public static LoudnessCodecController createLoudnessCodecController(int sessionId, LoudnessCodecController.OnLoudnessCodecUpdateListener listener) {
        return LoudnessCodecController.create(sessionId, nx0.INSTANCE, listener);
    }

    public static void checkTransitioningToPip(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
