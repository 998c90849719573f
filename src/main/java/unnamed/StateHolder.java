package unnamed;

/**
 * Holds one StateBox, created with the holder and never replaced.
 */
public final class StateHolder {
    public final StateBox state = new StateBox();
}
