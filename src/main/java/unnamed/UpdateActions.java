package unnamed;

/** What the settings screen's update panel asks for: install, cancel, the install permission, the store page. */
public interface UpdateActions {
    void installUpdate();

    void cancelInstall();

    void openInstallSettings();

    void openStore();
}
