/*
 * Places one child element inside a layout placement scope, choosing the method by a mode byte set
 * at construction. Modes 0 and 1 place at the origin, absolute and direction-relative
 * respectively, and any value other than 0, 1 or 2 acts like 1. Mode 2 places the child directly,
 * mirroring its x position when the parent lays out right to left and has a nonzero width.
 */
package unnamed;

import kotlin.Unit;

public final class ContentDrawAction implements SuspendFunction {
    public final byte mode;
    public final Placement scope;

    public ContentDrawAction(Placement placement, byte b) {
        this.mode = b;
        this.scope = placement;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Placement placement = this.scope;
        PlacementScope placementScope = (PlacementScope) obj;
        switch (b) {
            case 0:
                PlacementScope.place(placementScope, placement, 0, 0);
                break;
            case 1:
                PlacementScope.placeRelative(placementScope, placement, 0, 0);
                break;
            case 2:
                // Left-to-right or zero-width parents keep x at 0 and add only the placement's
                // apparentToRealOffset.
                if (placementScope.getParentLayoutDirection() == ClockSource.Ltr || placementScope.getParentWidth() == 0) {
                    placementScope.handlePlacement(placement);
                    placement.placeAt(IntOffsets.plus(0L, placement.apparentToRealOffset), 0.0f, null);
                } else {
                    // mirrored x offset for right-to-left parents, packed into the high 32 bits
                    long offset = (long) (placementScope.getParentWidth() - placement.width) << 32;
                    // Example: a parent width of 300 and a placement width of 100 give x = 200,
                    // stored as 200L << 32, with y = 0 in the low bits.
                    placementScope.handlePlacement(placement);
                    placement.placeAt(IntOffsets.plus(offset, placement.apparentToRealOffset), 0.0f, null);
                }
                break;
            default:
                PlacementScope.placeRelative(placementScope, placement, 0, 0);
                break;
        }
        return unit;
    }
}
