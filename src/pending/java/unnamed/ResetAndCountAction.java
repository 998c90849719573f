package unnamed;

public final class ResetAndCountAction implements ValueSupplier3 {
    public final byte classId;
    public final MutableFlag counter;
    public final MutableFlag target;

    public ResetAndCountAction(MutableFlag mutableFlag, MutableFlag mutableFlag2, byte b) {
        this.classId = b;
        this.target = mutableFlag;
        this.counter = mutableFlag2;
    }

    @Override // unnamed.ValueSupplier3
    public final Object get() {
        byte b = this.classId;
        k85 unit = k85.a;
        MutableFlag counter = this.counter;
        MutableFlag target = this.target;
        switch (b) {
            case 0:
                target.setValue(false);
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return unit;
            default:
                target.setValue(null);
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return unit;
        }
    }
}
