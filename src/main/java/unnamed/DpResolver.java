package unnamed;

import androidx.compose.runtime.Composer;

/** The app's design units as dp (Dimens.scaled) under the names the screens call. */
public final class DpResolver {
    private DpResolver() {
    }

    public static float resolve(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }

    public static float toDp(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }

    public static float dp(Number units, Composer composer) {
        return Dimens.scaled(units, composer);
    }
}
