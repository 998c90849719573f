package unnamed;

/**
 * Moves focus in a direction (Compose's FocusDirection values: 1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down, 7 enter, 8 exit); true when focus moved.
 */
public interface FocusMover {
    /** For a host without focus owner: focus never moves. */
    FocusMover DEFAULT = direction -> false;

    boolean moveFocus(int direction);
}
