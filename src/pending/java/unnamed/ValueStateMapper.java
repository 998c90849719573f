package unnamed;

public final class ValueStateMapper extends NodeLink implements StateObtainer {
    public float amount;
    public boolean enabled;

    /**
     * Reuses the given StateValue when there is one, otherwise creates one. Either way it is
     * overwritten with this node's amount and enabled.
     */
    @Override
    public final Object obtainState(Density density, Object state) {
        StateValue transition = state instanceof StateValue ? (StateValue) state : null;
        if (transition == null) {
            transition = new StateValue();
            transition.amount = 0.0f;
            transition.enabled = true;
        }
        transition.amount = this.amount;
        transition.enabled = this.enabled;
        return transition;
    }
}
