package unnamed;

/** A request to move focus in a direction (Compose's FocusDirection value, 1 Next ... 8 Exit). */
public final class FocusMoveRequest {
    public final int direction;

    public FocusMoveRequest(int direction) {
        this.direction = direction;
    }
}
