package unnamed;

/** The player's quick-action chips, in the order the player's key handler switches on. */
public enum QuickItem {
    AUDIO,
    TEXT,
    FIT,
    RECORD,
    MULTIVIEW,
    GUIDE,
    PREVIOUS
}
