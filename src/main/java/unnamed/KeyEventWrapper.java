/*
 * Value wrapper around an Android KeyEvent that takes equality from the wrapped event and prints
 * it as KeyEvent(nativeKeyEvent=...).
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof KeyEventWrapper) {
            final KeyEvent k = ((KeyEventWrapper) o).nativeKeyEvent;
            // Equality is decided by Equality.areEqual on the two wrapped events.
            if (Equality.areEqual(this.nativeKeyEvent, k)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Takes the event's own hash; a null event makes this throw.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("KeyEvent(nativeKeyEvent=").append(this.nativeKeyEvent).append(")");
        return sb.toString();
    }
}
