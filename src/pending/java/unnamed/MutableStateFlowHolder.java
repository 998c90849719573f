package unnamed;

public final class MutableStateFlowHolder {
    public final di4 flow = g45.e(0, 2, v00.DROP_OLDEST);
    public yd5 value;

    /**
     * A null value is stored but never emitted to flow.
     */
    public final void setValue(yd5 newValue) {
        this.value = newValue;
        if (newValue != null) {
            this.flow.r(newValue);
        }
    }
}
