/*
 * SlotResolver that holds one non-null value and returns it from both getValue and create; the int
 * is only passed to the superclass.
 */
package unnamed;

public final class ValueHolder extends SlotResolver {
    public final Object value;

    public ValueHolder(int i, Object obj) {
        super(checkValue(i, obj));
        this.value = obj;
    }

    /** A holder at slot 0 (ProviderFactory2 kinds 3 and 4). */
    public ValueHolder(Object obj) {
        this(0, obj);
    }

    /**
     * Null-checks obj through getClass inside the super call's argument, so a null fails before
     * the superclass constructor runs.
     */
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
