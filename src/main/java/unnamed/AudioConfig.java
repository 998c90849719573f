/*
 * Mutable holder of audio output settings around a fixed media3 Format, with a copy constructor
 * that carries every field into a new instance.
 */
package unnamed;

import androidx.media3.common.Format;

import android.media.AudioDeviceInfo;

public final class AudioConfig {
    public final Format provider;
    public AudioAttributesHolder mode;
    public AudioDeviceInfo device;
    public boolean active;
    public int selection;
    public int index;
    public boolean locked;

    /**
     * Starts at DEFAULT attributes, selection 0 and index -1; device stays null and both flags
     * false.
     */
    public AudioConfig(Format format) {
        super();
        this.provider = format;
        this.mode = AudioAttributesHolder.DEFAULT;
        this.selection = 0;
        this.index = -1;
    }
    /**
     * Copies field by field, so format, attributes and device objects are shared with the source.
     */
    public AudioConfig(AudioConfig receiver) {
        super();
        this.provider = receiver.provider;
        this.mode = receiver.mode;
        this.device = receiver.device;
        this.active = receiver.active;
        this.selection = receiver.selection;
        this.index = receiver.index;
        this.locked = receiver.locked;
    }
}
