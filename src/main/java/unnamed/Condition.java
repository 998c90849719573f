package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public interface Condition
extends Modifier.Element {
    /** foldIn with the operation first. */
    default Object accept(Function2 function2, Object object) {
        return function2.invoke(object, this);
    }

    /** all, for a SuspendFunction predicate. */
    default boolean evaluate(SuspendFunction suspendFunction) {
        // The function must return a non-null Boolean, or the cast or unboxing throws.
        return (Boolean)suspendFunction.apply(this);
    }
}
