/*
 * Keeps one buffer profile, its selected flag and the navigator, and draws
 * SettingsPanes.BufferChoice with them each time Compose invokes it with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A playback row's content: the button that uses its buffer profile (SettingsPanes.BufferChoice). */
public final class SettingsOption implements Function2 {
    public final BufferProfile entry;
    /**
     * Picks the label, In use or Use, and the marked look; a press calls chooseBuffer either way.
     */
    public final boolean selected;
    public final Navigator2 navigator;

    public SettingsOption(BufferProfile entry, boolean selected, Navigator2 navigator) {
        this.entry = entry;
        this.selected = selected;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsPanes.BufferChoice(entry, selected, navigator, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
