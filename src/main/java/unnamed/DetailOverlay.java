/*
 * Hands the overlay's visibility flow, card and content lambda unchanged to
 * BrowsePartsKt.DetailOverlayContent through one static entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The detail overlay of the wide browse layout (BrowsePartsKt.DetailOverlayContent). */
public final class DetailOverlay {
    /**
     * Private, because the class only holds the static show entry.
     */
    private DetailOverlay() {
    }

    @SuppressWarnings("unchecked")
    public static void show(MutableStateFlow visible, ContentCardData card, Function2 content, Composer composer, int changed) {
        BrowsePartsKt.DetailOverlayContent(visible, card, content, composer, changed);
    }
}
