package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** Compose's Modifier with foldIn in the operation-first form the decompiled chains call. */
public interface FoldingModifier extends Modifier {
    /** foldIn(initial, operation). */
    default Object foldIn(Function2 operation, Object initial) {
        return foldIn(initial, operation);
    }
}
