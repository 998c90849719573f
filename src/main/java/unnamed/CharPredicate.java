/*
 * Wraps one char fixed at creation through of(); matches tests a char against it by exact
 * equality.
 */
package unnamed;

/**
 * Matches one fixed character.
 */
public final class CharPredicate {
    public final char ch;

    private CharPredicate(char ch) {
        this.ch = ch;
    }

    public static CharPredicate of(char ch) {
        return new CharPredicate(ch);
    }

    public boolean matches(char c) {
        return c == this.ch;
    }
}
