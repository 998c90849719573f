/*
 * Immutable wrapper for one int with no range check; equality and hash depend only on that int,
 * and toString gives text such as Digit(digit=7).
 */
package unnamed;

public final class Digit {
    public final int digit;

    public Digit(int i) {
        this.digit = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Digit) {
            return this.digit == ((Digit) obj).digit;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.digit);
    }

    public final String toString() {
        return ValueHelpers.concatIntWith(this.digit, "Digit(digit=", ")");
    }
}
