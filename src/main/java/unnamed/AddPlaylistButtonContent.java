/*
 * Composable body that draws one playlist entry. It resolves a portal state for the stored
 * playlist and a localized "Add this playlist" label. It builds two callbacks that it keeps in the
 * composition. It then hands the portal, label, navigator, callbacks and onClick to
 * SetupScreensKt.showPlaylistEntry. The AddAction is rebuilt only when scope.changed reports a new
 * onAdd, and the SettingsLambda only when it reports a new state; otherwise the stored instances
 * are reused, so the child keeps getting the same callback objects.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddPlaylistButtonContent implements Function2 {
    public final PortalFormState playlist;
    public final SheetController navigator;
    public final Function2 onAdd;
    public final MutableState state;
    public final Function0 onClick;

    public AddPlaylistButtonContent(PortalFormState playlist, SheetController navigator, Function2 onAdd, MutableState state, Function0 onClick) {
        this.playlist = playlist;
        this.navigator = navigator;
        this.onAdd = onAdd;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ComposeScope scope = ComposeScope.of(obj);
        int num = (Integer) obj1;
        // Bit 0 of the changed mask is passed on, and the second argument is false only when the
        // low two bits equal 2 (num = 2 gives false, num = 3 gives true). When shouldCompose
        // returns false, skipGroup keeps the earlier output and nothing below runs.
        if (scope.shouldCompose(num & 1, (num & 3) != 2)) {
            PortalStates sheets = PortalStates.REGISTRY;
            PortalState portal = PortalStates.of(this.playlist);
            String label = Localizer.localize("Add this playlist", null);
            boolean changedOnAdd = scope.changed(this.onAdd);
            Object rememberedOnAdd = scope.rememberedValue();
            Object empty = ComposerNull.INSTANCE;
            // Remembered values are read by slot position, so the two remember blocks must stay in
            // this order. An unfilled slot compares equal to ComposerNull.INSTANCE and forces
            // creation on first composition.
            if (changedOnAdd || rememberedOnAdd == empty) {
                rememberedOnAdd = new AddAction(this.onAdd, (byte) 2);
                scope.storeRemembered(rememberedOnAdd);
            }
            // The stored object is cast back on every pass, so whatever was remembered in this
            // slot must be a Function1, as the AddAction is.
            Function1 addHandler = (Function1) rememberedOnAdd;
            MutableState state = this.state;
            boolean changedState = scope.changed(state);
            Object rememberedState = scope.rememberedValue();
            if (changedState || rememberedState == empty) {
                rememberedState = new SettingsLambda(state, (byte) 18);
                scope.storeRemembered(rememberedState);
            }
            Function0 toggleHandler = (Function0) rememberedState;
            SetupScreensKt.showPlaylistEntry(portal, label, this.navigator, addHandler, toggleHandler, this.onClick, scope, 0);
        } else {
            scope.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
