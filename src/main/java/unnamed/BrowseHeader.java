/*
 * Forwards the browse screen's header to BrowsePartsKt.BrowseHeaderContent, passing every argument
 * through unchanged and in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;

/** The browse screen's header (BrowsePartsKt.BrowseHeaderContent). */
public final class BrowseHeader {
    private BrowseHeader() {
    }

    /**
     * In the header, DOWN moves the focus to cardRequester, the shown section's tab takes
     * menuRequester, the Library button takes footerRequester, and headerRequester is on the whole
     * row; changed and changed1 carry Compose's change flags across two ints.
     */
    public static void render(ContentCategory category, LoadState load, String licenseLabel, boolean trial, PlayerState player,
            boolean hasSelection, boolean atTop, Function1 openSection, ValueSupplier3 onSearch, ValueSupplier3 detailsOn,
            ValueSupplier3 detailsOff, Function1 switchProfile, FocusRequester cardRequester, FocusRequester contentRequester,
            FocusRequester headerRequester, FocusRequester menuRequester, FocusRequester footerRequester, ValueSupplier3 onLibrary,
            boolean hasError, Composer composer, int changed, int changed1) {
        BrowsePartsKt.BrowseHeaderContent(category, load, licenseLabel, trial, player, hasSelection, atTop, openSection, onSearch,
                detailsOn, detailsOff, switchProfile, cardRequester, contentRequester, headerRequester, menuRequester,
                footerRequester, onLibrary, hasError, composer, changed, changed1);
    }
}
