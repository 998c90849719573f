package unnamed;

import androidx.compose.runtime.Composer;

/** The app's grid units in dp for the current screen (Dimens.scaled) under the compiled name. */
public final class w84 {
    private w84() {
    }

    public static float b(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }
}
