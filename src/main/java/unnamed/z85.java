package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/**
 * protobuf's UnsafeUtil (private to its package) under its short name: h reads and o writes an
 * object field of a message at a field offset, through sun.misc.Unsafe as UnsafeUtil does.
 */
public final class z85 {
    private static final Unsafe UNSAFE = unsafe();

    private z85() {
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object h(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void o(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
