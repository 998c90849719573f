package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.Arrangement;

/** Shared pieces of the value classes' hashCode and toString. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Adds value to hash and multiplies by factor. */
    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String label, Object second, String next) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(label).append(second).append(next);
        return builder;
    }

    public static String finishBuilder(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /** A column's children from the top (Arrangement.Top) and a row's from the start (Arrangement.Start). */
    public static final VerticalArrangement TOP = TopArrangement.INSTANCE;
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    /** A border width dp wide in color (packed) around shape (Borders.border). */
    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return Borders.border(modifier, width, color, shape);
    }

    /** Moves the content by the IntOffset that offset gives for the layout's Density. */
    public static Modifier offset(Modifier modifier, Function1 offset) {
        return OffsetKt.offset(modifier, (Function1<? super Density, IntOffset>) offset);
    }

    /** Closes the cursor; a failure in close is added to cause when there is one, else thrown. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable th) {
            if (cause == null) {
                if (th instanceof RuntimeException) {
                    throw (RuntimeException) th;
                }
                throw new RuntimeException(th);
            }
            cause.addSuppressed(th);
        }
    }
}
