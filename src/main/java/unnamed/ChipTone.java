package unnamed;

/** How an overlay chip is coloured: accent, warning, muted, or plain (textDim). */
public enum ChipTone {
    PLAIN,
    ACCENT,
    WARN,
    MUTED
}
