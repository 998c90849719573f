package unnamed;

/** Why a playback session ended, as sent with its report. */
public enum EndReason {
    ZAP,
    STOP,
    ERROR,
    BACKGROUND;
}
