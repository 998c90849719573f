package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.OneDimensionalFocusSearchKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/**
 * Compose's one-dimensional focus search among a node's children (searchChildren, private in
 * OneDimensionalFocusSearch.kt), reached through its JVM accessor: direction is FocusDirection's
 * value, onFound is told of the node found.
 */
public final class FocusSearch {
    private FocusSearch() {
    }

    public static boolean searchChildren(FocusTargetNode node, FocusTargetNode focusedItem, int direction, Function1 onFound) {
        try {
            Method method = OneDimensionalFocusSearchKt.class.getMethod("access$searchChildren-4C6V_qg",
                    FocusTargetNode.class, FocusTargetNode.class, int.class, Function1.class);
            return (Boolean) method.invoke(null, node, focusedItem, direction, onFound);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
