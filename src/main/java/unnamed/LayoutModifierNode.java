/*
 * Placeable whose measured size is fixed at construction, packed into one long, plus a kind byte.
 * alignmentLinePosition returns Integer.MIN_VALUE for every kind, which Compose uses to mean an
 * alignment line is not provided.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

public final class LayoutModifierNode extends PlaceableForm {
    public final byte kind;

    public LayoutModifierNode(int i, int i2, byte b) {
        // The size is packed below; masking the second value with 0xFFFFFFFF prevents sign
        // extension, e.g. 3 and -1 pack to 0x00000003FFFFFFFF rather than all ones.
        this.kind = b;
        // First argument goes into the high 32 bits, second into the low 32 bits
        setMeasuredSize((i2 & 4294967295L) | (((long) i) << 32));
    }

    @Override
    public final int alignmentLinePosition(AlignmentLine alignmentKey) {
        switch (this.kind) {
            case 0:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void placeAt(long j, float f, SuspendFunction suspendFunction) {
        byte kind = this.kind;
    }

    private final void placeAtInternal(long j, float f, SuspendFunction suspendFunction) {
    }

    private final void placeWithLayerInternal(long j, float f, SuspendFunction suspendFunction) {
    }
}
