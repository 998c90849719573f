/*
 * Wraps one int mode as an immutable value: two instances are equal exactly when their modes
 * match, and the hash is the mode itself.
 */
package unnamed;

/**
 * An int mode value.
 */
public final class ModeInt {
    public final int mode;

    public ModeInt(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModeInt && ((ModeInt) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    @Override
    public String toString() {
        return "ModeInt(" + mode + ")";
    }
}
