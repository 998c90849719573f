package unnamed;

public final class ValueHolder extends SlotResolver {
    public final Object value;

    public ValueHolder(int i, Object obj) {
        // Rejects a null value with NullPointerException before the superclass constructor runs.
        obj.getClass();
        super(i);
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
