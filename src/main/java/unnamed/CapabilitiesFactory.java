package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

import java.util.List;

/** Media3's AudioCapabilities as the HDMI plug receiver reads them. */
public final class CapabilitiesFactory {
    private CapabilitiesFactory() {
    }

    /**
     * The capabilities after an HDMI plug broadcast: Media3 reads them from the same sticky
     * broadcast (getCapabilities), for the routed device when there is one.
     */
    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo routedDevice, List devices) {
        return AudioCapabilities.getCapabilities(context, attributes, routedDevice);
    }
}
