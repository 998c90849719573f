/*
 * Per-key record holding a HandlerList and two flags. Its identity is the key alone: equals and
 * hashCode ignore listeners and both flags, and equals requires the exact same class.
 */
package unnamed;

public final class KeyedHolder {
    public final Object key;
    public HandlerList listeners;
    public boolean isDirty;
    public boolean isPending;

    public KeyedHolder(Object key) {
        this.key = key;
        this.listeners = new HandlerList();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && KeyedHolder.class == other.getClass()) {
            Object otherKey = ((KeyedHolder) other).key;
            // key must be non-null, since both equals and hashCode call methods on it.
            return this.key.equals(otherKey);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
