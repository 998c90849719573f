package unnamed;

/** The player's settings panels, in ordinal order: Audio, Subtitles, Picture (fit). */
public enum PanelKind {
    AUDIO,
    TEXT,
    FIT
}
