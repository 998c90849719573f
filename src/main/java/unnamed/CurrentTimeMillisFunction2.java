/*
 * Wraps System.currentTimeMillis as a Kotlin function reference that also acts as a value supplier
 * returning a boxed Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction2 extends FunctionReferenceImpl implements ValueSupplier3 {
    /**
     * Arity 0, owner System, JVM signature ()J (returns a long), flags 0.
     */
    public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
