package unnamed;

public final class ValueHolder extends SlotResolver {
    public final Object value;

    public ValueHolder(int i, Object obj) {
        // Rejects a null value with NullPointerException before the superclass constructor runs.
        super(checkValue(i, obj));
        this.value = obj;
    }

    private static int checkValue(int i, Object obj) {
        obj.getClass();
        return i;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object create() {
        return this.value;
    }
}
