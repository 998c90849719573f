package unnamed;

/** One side (source or target) of a TransitionAnimationState, named by the transition's label. */
public final class SectionMarker {
    public final String label;

    public SectionMarker(String label) {
        this.label = label;
    }
}
