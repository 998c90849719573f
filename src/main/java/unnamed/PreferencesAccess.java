package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import java.util.Map;

/**
 * DataStore's MutablePreferences as the decompiled edit/updateData blocks build and freeze it: its
 * (map, startFrozen) constructor and freeze are internal to datastore-preferences-core, which Kotlin
 * callers cannot reach; the library's own members do the work.
 */
public final class PreferencesAccess {
    private PreferencesAccess() {
    }

    public static MutablePreferences create(Map<Preferences.Key<?>, Object> map, boolean startFrozen) {
        return new MutablePreferences(map, startFrozen);
    }

    public static void freeze(MutablePreferences preferences) {
        preferences.freeze$datastore_preferences_core();
    }
}
