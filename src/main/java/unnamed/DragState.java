package unnamed;

/** A drag in progress: current is the handle being dragged, null when none is. */
public final class DragState {
    public final Object current;

    public DragState(Object current) {
        this.current = current;
    }
}
