package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.google.common.base.Supplier;

/**
 * The system AudioManager of a context, fetched on first use and kept (Media3 holds its audio
 * manager so, for focus and volume). kind is the variant the caller made it as.
 */
public final class Manager implements Supplier<AudioManager> {
    public final Context context;
    public final byte kind;
    private AudioManager audioManager;

    public Manager(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public synchronized AudioManager get() {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }
}
