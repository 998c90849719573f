/*
 * Compose content lambda for the playlist entry surface. The constructor captures the form's
 * state, callbacks, sheet and focus requesters. On each recomposition that is not skipped, invoke
 * pads the area and passes a PortalSetupScreen built from those captured values to ll5.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content of the playlist entry surface: the form (PortalSetupScreen) in a column, with the
 * address suggestion banner as its divider, the pairing code's sheet as its click handler and one
 * focus requester per tab chip.
 */
public final class PortalContentLambda implements Function2 {
    private final MutableState form;
    private final Function0 backAction;
    private final Function3 fixBanner;
    private final Message2 parsedUrl;
    private final SheetController sheet;
    private final PortalState portalState;
    private final Map requesters;
    private final MutableState message;
    private final String title;
    private final Function1 openTab;
    private final Function0 onPairingCode;

    public PortalContentLambda(MutableState form, Function0 backAction, Function3 fixBanner, Message2 parsedUrl, SheetController sheet,
            PortalState portalState, Map requesters, MutableState message, String title, Function1 openTab, Function0 onPairingCode) {
        this.form = form;
        this.backAction = backAction;
        this.fixBanner = fixBanner;
        this.parsedUrl = parsedUrl;
        this.sheet = sheet;
        this.portalState = portalState;
        this.requesters = requesters;
        this.message = message;
        this.title = title;
        this.openTab = openTab;
        this.onPairingCode = onPairingCode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the changed flags equal 2 when no input changed. When the composer
        // also allows skipping, the previous output is kept and the group is skipped.
        if (((Integer) changedArg & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier column = UiHelpers.paddingSymmetric(Modifier.Companion, Dimens.scaled(240, composer), Dimens.scaled(160, composer));
        // A fresh PortalSetupScreen wraps the same captured references on every run that is not
        // skipped. The trailing 0 passes on no changed flags.
        ll5.a(column, new PortalSetupScreen(form, backAction, fixBanner, parsedUrl, sheet, portalState, requesters, message, title, openTab,
                onPairingCode), composer, 0);
        return Unit.INSTANCE;
    }
}
