/*
 * Exposes System.currentTimeMillis as a shared zero-argument value supplier; each get returns the
 * current time boxed as a Long.
 */
package unnamed;

public final class ClockMillisAdapter extends ReflectiveFunctionReference implements ValueSupplier3 {
    public static final ClockMillisAdapter INSTANCE = new ClockMillisAdapter(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockMillisAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
