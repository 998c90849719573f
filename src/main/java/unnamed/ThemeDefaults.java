/*
 * Exposes ThemeTokens.DEFAULT as a constant to each implementing type.
 */
package unnamed;

public interface ThemeDefaults {
    ThemeTokens DEFAULT = ThemeTokens.DEFAULT;
}
