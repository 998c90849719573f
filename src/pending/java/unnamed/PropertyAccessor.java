package unnamed;

public final class PropertyAccessor extends BoundPropertyRef {
    public final byte kind;

    public PropertyAccessor(Object obj, Class cls, String str, String str2, int i, byte b) {
        this.kind = b;
        super(obj, cls, str, str2, i);
    }

    /**
     * Both kinds read the receiver as a ValueState; any other receiver fails with
     * ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ValueState) this.receiver).getValue();
            default:
                return ((ValueState) this.receiver).getValue();
        }
    }
}
