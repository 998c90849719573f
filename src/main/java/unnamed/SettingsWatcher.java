package unnamed;

/**
 * Told when an observed setting has changed.
 */
public interface SettingsWatcher {
    void onSettingChanged();
}
