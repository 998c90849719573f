/*
 * Builds the composable content of the header's action slot by composing
 * SetupVisualsKt.headerActions with the stored settings callback and focus requester.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the setup header's action slot (kind 6): the settings button.
 */
public final class HeaderActionsLambda implements Function2 {
    private final Function0 onSettings;
    private final FocusRequester focusRequester;
    private final byte kind;

    public HeaderActionsLambda(Function0 onSettings, FocusRequester focusRequester, byte kind) {
        this.onSettings = onSettings;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the change bits show nothing new (low two bits equal 2) and the composer allows
        // skipping, the earlier output is kept. Otherwise headerActions is composed with a change
        // mask of 0, passing it no change information.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SetupVisualsKt.headerActions(onSettings, focusRequester, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
