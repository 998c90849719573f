/*
 * A stateless value type for one fixed glyph: every instance equals every other, shares one
 * constant hash, and prints its advance of 350 and its path string.
 */
package unnamed;

public final class IconGlyph {

    @Override
    public final int hashCode() {
        // The result is a fixed number, so every instance hashes the same, which matches equals
        // treating all instances as equal.
        return Integer.hashCode(350) * 31 - 1378628299;
    }

    @Override
    public final boolean equals(Object other) {
        // The class has no fields, so any two IconGlyph objects count as equal.
        if (this != other) {
            if (!(other instanceof IconGlyph)) return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "IconGlyph(advance=350, pathData=M478 611L535 554L232 252L535-51L478-107L176 196L-126-107L-183-51L120 252L-183 554L-126 611L176 307Z)";
    }
}
