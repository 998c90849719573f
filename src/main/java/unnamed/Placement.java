/*
 * Static forwarders to Compose Arrangement's internal placement helpers, which write each child's
 * start offset into outPositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's placement of children along a line (Arrangement's placeCenter, placeSpaceBetween). */
public final class Placement {
    private Placement() {
    }

    /**
     * Centres the group: sizes 20 and 30 in a totalSize of 100 leave 50 spare, so outPositions
     * becomes 25 and 45.
     */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        Arrangement.INSTANCE.placeCenter$foundation_layout_release(totalSize, sizes, outPositions, reverseInput);
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        Arrangement.INSTANCE.placeSpaceBetween$foundation_layout_release(totalSize, sizes, outPositions, reverseInput);
    }
}
