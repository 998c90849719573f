package unnamed;

/** Crossfade's filter (kind 1): true for a state that is not the transition's target state. */
public final class xd implements pj1 {
    public final e55 transition;
    public final byte kind;

    public xd(e55 transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object a(Object state) {
        return !java.util.Objects.equals(state, transition.transition.getTargetState());
    }
}
