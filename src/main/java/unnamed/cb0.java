package unnamed;

import com.google.common.base.CharMatcher;

/** Guava's CharMatcher under the name its Java callers use: E(c) is matches(c). */
public abstract class cb0 extends CharMatcher {

    public final boolean E(char c) {
        return matches(c);
    }

    /** matcher as a cb0. */
    public static cb0 of(final CharMatcher matcher) {
        if (matcher instanceof cb0) {
            return (cb0) matcher;
        }
        return new cb0() {
            @Override
            public boolean matches(char c) {
                return matcher.matches(c);
            }

            @Override
            public String toString() {
                return matcher.toString();
            }
        };
    }
}
