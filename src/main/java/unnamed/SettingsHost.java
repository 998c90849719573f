package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;

/**
 * Media3's PlayerControlView as its settings lists use it: the context their rows are inflated
 * in, and the playback speed chosen in the speed list, set on the player it controls.
 */
public class SettingsHost extends PlayerControlView {
    public SettingsHost(Context context) {
        super(context);
    }

    public SettingsHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaybackSpeed(float speed) {
        Player player = getPlayer();
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }
}
