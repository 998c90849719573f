package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/** animateFloatAsState under the detail screen's name, with the default visibility threshold. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static State a(float target, AnimationSpec spec, String label, Function1 finished, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01F, label, finished, composer, changed, mask | 4);
    }
}
