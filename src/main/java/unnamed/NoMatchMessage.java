/*
 * Composable list-item content shown when a search or group list has no match; the text depends on
 * kind. Kind 0 reads a GroupListState and shows "No group matches" with padding. Any other kind
 * reads a SearchUiState and shows "Nothing matches" as a centered title. Both put the query in
 * place of {q}. The value type in queryState must match the kind, or the cast fails. Each branch
 * skips its group when ComposerCompat says the work need not run.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.Collections;
import java.util.Map;

public final class NoMatchMessage implements ek1 {

    public final MutableState queryState;
    public final byte kind;

    public NoMatchMessage(MutableState queryState, byte kind) {
        this.kind = kind;
        this.queryState = queryState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        String replacePlaceholder;
        switch (this.kind) {
            case 0:
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();

                scope.getClass();
                // The second argument is bit 0 of changed. The third is false only when, of bits 0
                // and 4, just bit 4 is set: 16 gives false, while 17 or 0 give true.
                if (ComposerCompat.shouldExecute(composer, intValue & 1, (intValue & 0x11) != 16)) {
                    replacePlaceholder = ResourceUtils.substituteSingle(
                            "q",
                            ((GroupListState) queryState.getValue()).query,
                            "No group matches \u201c{q}\u201d.");
                    Widgets.text(replacePlaceholder, TextStyles.body, Palette.textSecondary, e42.v0(Modifier.Companion, 0.0f, 0.0f, DimensUtils.scaled(48, composer), 0.0f, 11), 0, 0, 0, null, composer, 0, 496);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope scope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();

                scope2.getClass();
                if (ComposerCompat.shouldExecute(composer2, intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // Unlike kind 0, the query goes through a one-entry map to
                    // Translations.formatPattern, and the result is shown with tu.CenteredTitle.
                    Map map = Collections.singletonMap("q", ((SearchUiState) queryState.getValue()).query);
                    map.getClass();
                    tu.CenteredTitle(Translations.formatPattern("Nothing matches \u201c{q}\u201d.", map), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
