package unnamed;

/**
 * Clock whose get returns the current wall-clock milliseconds, boxed as a Long.
 */
public final class CurrentTimeMillisFunction extends ReflectiveFunctionReference implements Clock {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
