package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Media3's AudioCapabilitiesReceiver as its HDMI plug receiver (BroadcastHandler kind 0) reports
 * to it: the attributes and routed device that capabilities are read for, and onChanged, which
 * hands new capabilities to the receiver (its listener hears of them when they differ).
 */
public final class CapabilitiesMonitor {
    public final Context context;
    public final AudioCapabilitiesReceiver receiver;
    public AudioAttributes attributes;
    public AudioDeviceInfo routedDevice;

    public CapabilitiesMonitor(Context context, AudioCapabilitiesReceiver.Listener listener, AudioAttributes attributes, AudioDeviceInfo routedDevice) {
        this.context = context;
        this.attributes = attributes;
        this.routedDevice = routedDevice;
        this.receiver = new AudioCapabilitiesReceiver(context, listener, attributes, routedDevice);
    }

    /** The output devices the audio manager knows now (none when there is no audio manager). */
    public List deviceList() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    public void onChanged(AudioCapabilities capabilities) {
        receiver.overrideCapabilities(capabilities);
    }
}
