/*
 * Keeps every argument of one renderPlayerOverlay call (the app, key, channel, autoplay flag and
 * its callbacks) so the recompose scope can run the same call again. invoke hands them back
 * unchanged, with the composer Compose supplies.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MediaUtils.renderPlayerOverlay with the arguments it was called with. */
public final class tf5 implements Function2 {
    public final d22 app;
    public final String key;
    public final kj3 channel;
    public final boolean autoPlay;
    public final nj1 onClose;
    public final nj1 onFinish;
    public final pj1 onSelect;
    public final pj1 onPlaybackError;
    public final nj1 onShowGuide;
    public final pj1 onStateChange;
    /**
     * These are the flags from the first call, and invoke sets their lowest bit before passing
     * them on, so the replay counts as forced.
     */
    public final int changed;

    public tf5(d22 app, String key, kj3 channel, boolean autoPlay, nj1 onClose, nj1 onFinish, pj1 onSelect, pj1 onPlaybackError,
            nj1 onShowGuide, pj1 onStateChange, int changed) {
        this.app = app;
        this.key = key;
        this.channel = channel;
        this.autoPlay = autoPlay;
        this.onClose = onClose;
        this.onFinish = onFinish;
        this.onSelect = onSelect;
        this.onPlaybackError = onPlaybackError;
        this.onShowGuide = onShowGuide;
        this.onStateChange = onStateChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The argument order must match renderPlayerOverlay's parameters exactly: several
        // callbacks share a type, and swapping two of them would still compile.
        MediaUtils.renderPlayerOverlay(app, key, channel, autoPlay, onClose, onFinish, onSelect, onPlaybackError, onShowGuide, onStateChange,
                xk1.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
