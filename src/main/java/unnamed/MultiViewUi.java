/*
 * Immutable state for a multi-view screen: an allowed flag, a tile list, an int audio value and a
 * map of faults. equals and hashCode cover all four fields. copy builds a new instance in which
 * each set bit of mask keeps the existing object's field instead of the passed argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiViewUi {
    public final boolean allowed;
    public final int audio;
    public final Map faults;
    public final List tiles;

    public MultiViewUi(boolean allowed, List tiles, int audio, Map faults) {
        // getClass throws NullPointerException for a null tiles list or faults map.
        tiles.getClass();
        faults.getClass();
        this.allowed = allowed;
        this.tiles = tiles;
        this.audio = audio;
        this.faults = faults;
    }

    public static MultiViewUi copy(MultiViewUi multiViewUi, ArrayList tiles, int audio, Map faults, int mask) {
        List tileList = tiles;
        // Bit value 1 keeps allowed; when it is clear, allowed becomes true, since copy takes no
        // allowed argument. For example, mask 14 keeps tiles, audio and faults and sets allowed to
        // true.
        boolean allowed = (mask & 1) != 0 ? multiViewUi.allowed : true;
        if ((mask & 2) != 0) {
            tileList = multiViewUi.tiles;
        }

        if ((mask & 4) != 0) {
            audio = multiViewUi.audio;
        }

        if ((mask & 8) != 0) {
            faults = multiViewUi.faults;
        }

        // The null checks run after the mask is applied, so a null tiles or faults argument is
        // accepted when its mask bit selects the existing field.
        multiViewUi.getClass();
        tileList.getClass();
        faults.getClass();
        return new MultiViewUi(allowed, tileList, audio, faults);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultiViewUi)) {
            return false;
        } else {
            MultiViewUi that = (MultiViewUi) other;
            if (this.allowed != that.allowed) {
                return false;
            } else if (!Objects2.areEqual(this.tiles, that.tiles)) {
                return false;
            } else if (this.audio != that.audio) {
                return false;
            } else {
                return Objects2.areEqual(this.faults, that.faults);
            }
        }
    }

    public int hashCode() {
        // Folds in allowed, tiles, audio and faults with multiplier 31, the same fields equals
        // compares, so equal instances hash equally.
        int hash = ResourceUtils.combineHashList(Boolean.hashCode(this.allowed) * 31, 31, this.tiles);
        int combined = StringFormatter.combineHash(this.audio, hash, 31);
        return this.faults.hashCode() + combined;
    }

    public String toString() {
        return "MultiViewUi(allowed=" + this.allowed + ", tiles=" + this.tiles + ", audio=" + this.audio + ", faults=" + this.faults + ")";
    }
}
