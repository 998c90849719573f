/*
 * Exposes System.currentTimeMillis both as a function reference and as a Clock, through one shared
 * instance. invoke returns the time boxed as a Long, and get returns the raw long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SystemClock2 extends FunctionReferenceImpl implements Function0, Clock {
    /**
     * The arguments describe the referenced static method to the function-reference base class.
     */
    public static final SystemClock2 CURRENT_TIME_MILLIS = new SystemClock2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClock2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    @Override
    public final long get() {
        return System.currentTimeMillis();
    }
}
