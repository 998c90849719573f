/*
 * Describes a run of items taken from one lazy-layout interval: the index it starts at, how many
 * items it covers, and the interval itself.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class Slice {
    public final int size;
    public final LazyLayoutIntervalContent.Interval source;
    public final int startIndex;

    public Slice(int i, int i2, LazyLayoutIntervalContent.Interval source) {
        this.startIndex = i;
        this.size = i2;
        this.source = source;
        // A start of 0 with a size of 1 passes both checks. A negative start, or a size of 0 or
        // less, goes to Preconditions4.require with a message.
        if (i < 0) {
            Preconditions4.require("startIndex should be >= 0");
        }
        if (this.size <= 0) {
            Preconditions4.require("size should be > 0");
        }
    }
}
