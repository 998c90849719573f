package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Compose's DefaultCursorHandle (the text cursor's drop-shaped handle), which ComposeLambdaFunction
 * kind 0 (CursorHandle's popup content) draws. Compose keeps it private; its compiled accessor
 * is reached by reflection.
 */
public final class EmptyContent {
    private static Method defaultCursorHandle;

    private EmptyContent() {
    }

    /** DefaultCursorHandle(modifier); bit 1 of defaults leaves modifier at Modifier. */
    public static void content(Modifier modifier, Composer composer, int changed, int defaults) {
        try {
            if (defaultCursorHandle == null) {
                defaultCursorHandle = AndroidCursorHandle_androidKt.class.getMethod("access$DefaultCursorHandle",
                        Modifier.class, Composer.class, int.class, int.class);
            }
            defaultCursorHandle.invoke(null, modifier, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
