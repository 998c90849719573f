/*
 * Wraps a platform AudioFocusRequest built once in the constructor from the given gain, listener,
 * handler, attributes and delayed-gain flag. The delayed-gain flag is not stored. As a result,
 * equals and hashCode depend only on gain, listener, handler and attributes; two requests that
 * differ only in that flag compare equal.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

public final class FocusRequest {
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;
    public final AudioFocusRequest request;
    public final AudioAttributesHolder attributes;

    public FocusRequest(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributesHolder attributes, boolean acceptsDelayedFocusGain) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.attributes = attributes;
        this.listener = listener;
        // Pausing when ducked is always false here and cannot be set through the constructor.
        this.request = new AudioFocusRequest.Builder(focusGain)
                .setAudioAttributes(attributes.getAudioAttributes())
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(listener, handler)
                .setAcceptsDelayedFocusGain(acceptsDelayedFocusGain)
                .build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FocusRequest) {
                FocusRequest focusRequest = (FocusRequest) obj;
                if (focusGain != focusRequest.focusGain) return false;
                // Listeners are compared by identity, while handlers and attributes use equals.
                // Identical listener references also give identical hashes in hashCode.
                if (listener != focusRequest.listener) return false;
                if (!handler.equals(focusRequest.handler)) return false;
                return Objects.equals(attributes, focusRequest.attributes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(focusGain, listener, handler, attributes, Boolean.FALSE);
    }
}
