package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Tells from the resources' configuration whether the system is in night (dark) mode. Kind 9 is
 * the dark-mode test given to the system bar styles.
 */
public final class ThemeCheck implements SuspendFunction {
    public final byte kind;

    public ThemeCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(nightMode == Configuration.UI_MODE_NIGHT_YES);
    }
}
