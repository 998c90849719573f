package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * androidx.core's WindowInsetsAnimationCompat.Impl21 (private to its package) under its short name:
 * i dispatches an insets animation's start to the callbacks set on a view and its children, through
 * the library's own Impl21.dispatchOnStart.
 */
public final class th5 {
    private static Method dispatchOnStart;

    private th5() {
    }

    public static void i(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        try {
            if (dispatchOnStart == null) {
                Method method = Class.forName("androidx.core.view.WindowInsetsAnimationCompat$Impl21").getDeclaredMethod("dispatchOnStart", View.class, WindowInsetsAnimationCompat.class, WindowInsetsAnimationCompat.BoundsCompat.class);
                method.setAccessible(true);
                dispatchOnStart = method;
            }
            dispatchOnStart.invoke(null, view, animation, bounds);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
