package unnamed;

import com.google.common.base.CharMatcher;

public final class SingleCharMatcher extends CharMatcher {

    public final char expectedChar;

    public SingleCharMatcher(final char expectedChar) {
        this.expectedChar = expectedChar;
    }

    @Override
    public final boolean matches(final char c) {
        return c == expectedChar;
    }

    @Override
    public final String toString() {
        final StringBuilder description = new StringBuilder("CharMatcher.is('");
        String c = "\\u";
        for (int i = 0; i < 4; i++) {
            c = c + "0123456789ABCDEF".charAt(expectedChar >> (4 * (3 - i)) & 0xF);
        }
        return description.append(c).append("')").toString();
    }
}
