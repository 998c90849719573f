package unnamed;

/** Compiled singleton lambdas. */
public final class ce {
    private ce() {
    }

    /** Crossfade's default content key: the state itself. */
    public static final pj1 m = state -> state;
}
