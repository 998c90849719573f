package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * What the cards read from the screen around them: detailLocalProvider holds a State that is true
 * while the rails move fast (a held arrow key), when a card takes focus without its zoom animation.
 * Outside a provider it is always false.
 */
public final class CardComponents_Detail {
    public static final ProvidableCompositionLocal<State<Boolean>> detailLocalProvider =
            CompositionLocalKt.staticCompositionLocalOf(() -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));

    private CardComponents_Detail() {
    }
}
