package unnamed;

/** Receives a header toggle's changes: onEnable when it is turned on, onDisable with why it was turned off. */
public interface ToggleHandler {
    void onEnable();

    void onDisable(DisableReason reason);
}
