package unnamed;

/**
 * Marks a value that serves as a key (ThemeTokens instances differ only by their byte type).
 */
public interface Keyed {
}
