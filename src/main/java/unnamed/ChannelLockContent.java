/*
 * Holds one lock-list row's title, subtitle, locked flag and click action, and draws that row
 * through SettingsUi.lockRowContent each time Compose invokes it as content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The content of a group or channel row of the lock list (SettingsUi.lockRowContent). */
public final class ChannelLockContent implements Function2 {
    private final String title;
    private final String subtitle;
    private final boolean locked;
    private final Function0 onClick;

    public ChannelLockContent(String title, String subtitle, boolean locked, Function0 onClick) {
        this.title = title;
        this.subtitle = subtitle;
        this.locked = locked;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed value is not read and 0 is passed on, so lockRowContent compares
        // its arguments itself.
        SettingsUi.lockRowContent(title, subtitle, locked, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
