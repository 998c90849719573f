package unnamed;

/** What the player's skip buttons step between: nothing, channels or episodes. */
public enum SkipKind {
    NONE,
    CHANNEL,
    EPISODE
}
