package unnamed;

import androidx.compose.runtime.Composer;

/** The layout direction test the player screen reads: c is LiveTvWidgets' isRightToLeft(). */
public final class sx0 {
    private sx0() {
    }

    public static boolean c(Composer composer) {
        return LiveTvWidgetsKt.isRightToLeft(composer, 0);
    }
}
