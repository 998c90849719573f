package unnamed;

/**
 * One step of a drag: position is the movement as a packed Offset (x float bits high, y low),
 * reversed says that the scrollable runs against the drag.
 */
public final class DragEvent {
    public final long position;
    public final boolean reversed;

    public DragEvent(long position, boolean reversed) {
        this.position = position;
        this.reversed = reversed;
    }
}
