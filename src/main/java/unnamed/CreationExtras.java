/*
 * Base for key-value extras in an insertion-ordered map, with equality, hashing and text taken
 * entirely from that map's contents.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras;

    public CreationExtras() {
        super();
        this.extras = new LinkedHashMap();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two CreationExtras, even of different subclasses, are equal whenever their maps hold
        // equal entries.
        return other instanceof CreationExtras && this.extras.equals(((CreationExtras) other).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
