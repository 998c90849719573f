/*
 * A vertical arrangement that places children end to end with no gaps. Kind 0 pushes them to the
 * bottom, and any other kind starts them at the top. The only constructor sets kind 1, so a new rj
 * arranges from the top and prints "Arrangement#Top". outPositions must hold at least sizes.length
 * entries.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class rj implements Arrangement.Vertical {

    public final byte kind;

    public rj() {
        this.kind = 1;
    }

    @Override
    public final void arrange(
            Density density,
            int totalSize,
            int[] sizes,
            int[] outPositions) {
        switch (this.kind) {
            case 0:
                int used = 0;
                for (int size : sizes) {
                    used += size;
                }
                int length = sizes.length;
                // Starting at the leftover space keeps the last item flush with the bottom: total
                // 100 with sizes 20 and 30 gives positions 50 and 70. When the items overflow, the
                // start is negative.
                int position = totalSize - used;
                int index = 0;
                int slot = 0;
                while (index < length) {
                    int itemSize = sizes[index];
                    outPositions[slot] = position;
                    position += itemSize;
                    index++;
                    slot++;
                }
                return;
            default:
                int count = sizes.length;
                int offset = 0;
                int outIndex = 0;
                // Top placement ignores totalSize: sizes 20 and 30 give positions 0 and 20.
                for (int i = 0; i < count; i++) {
                    int nextSize = sizes[i];
                    outPositions[outIndex] = offset;
                    offset += nextSize;
                    outIndex++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
