/*
 * Holds one call's arguments so a licence screen composable can be called again on recomposition;
 * invoke picks the composable by kind and casts the untyped slots to its parameter types. The
 * arguments must match their kind, since a mismatch only shows as a ClassCastException when the
 * scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the licence screen's three composables: when a scope is recomposed it calls
 * the composable again with the same arguments and the caller's changed bits marked as a restart.
 * Kind 0 is showRefreshablePanel, 1 showAccountPanel, 2 showCardBody.
 */
public final class ScreenUpdate implements Function2 {
    private final Object first;
    private final String second;
    private final Object third;
    private final nj1 fourth;
    private final Object fifth;
    /**
     * The changed bits from the composable's first call, replayed on every restart.
     */
    private final int changed;
    private final byte kind;

    public ScreenUpdate(Object first, String second, Object third, nj1 fourth, Object fifth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Bit 0 is set to force the call, and the result goes through the runtime's
        // updateChangedFlags before being passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                LicenceStatusScreens.showRefreshablePanel((MediaRepository) first, second, (String) third, fourth,
                        (nj1) fifth, c, flags);
                break;
            case 1:
                LicenceStatusScreens.showAccountPanel((LicenseState) first, second, (String) third, fourth, (nj1) fifth,
                        c, flags);
                break;
            // Any kind other than 0 or 1 ends here, so kind 2 and unknown values both call
            // showCardBody, the only case where third is a FocusRequester and fifth a Modifier.
            default:
                LicenceStatusScreens.showCardBody((LicenseState) first, second, (FocusRequester) third, fourth,
                        (Modifier) fifth, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
