package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Draws the add-playlist button for the portal state of one playlist, with remembered add and
 * toggle handlers.
 */
public final class AddPlaylistButtonContent implements Function2 {
    public final PlaylistInfo playlist;
    public final PageController navigator;
    public final Function2 onAdd;
    public final MutableState state;
    public final ValueSupplier3 onClick;

    public AddPlaylistButtonContent(PlaylistInfo playlist, PageController navigator, Function2 onAdd, MutableState state, ValueSupplier3 onClick) {
        this.playlist = playlist;
        this.navigator = navigator;
        this.onAdd = onAdd;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ComposeScope scope = (ComposeScope) obj;
        int num = (Integer) obj1;
        if (scope.shouldCompose(num & 1, (num & 3) != 2)) {
            SheetRegistry sheets = PortalStates.REGISTRY;
            PortalState portal = PortalStates.of(this.playlist);
            String label = Strings.localize("Add this playlist", null);
            boolean changedOnAdd = scope.changed(this.onAdd);
            Object rememberedOnAdd = scope.rememberedValue();
            Sentinel empty = ComposeSentinels.EMPTY;
            // AddAction is rebuilt only when onAdd changes or on first composition.
            if (changedOnAdd || rememberedOnAdd == empty) {
                rememberedOnAdd = new AddAction(this.onAdd, (byte) 2);
                scope.storeRemembered(rememberedOnAdd);
            }
            Function1 addHandler = (Function1) rememberedOnAdd;
            MutableState state = this.state;
            boolean changedState = scope.changed(state);
            Object rememberedState = scope.rememberedValue();
            // The remembered slots are read back in the order they were stored, so the onAdd slot
            // must stay before this one.
            if (changedState || rememberedState == empty) {
                rememberedState = new ToggleAction(state, (byte) 18);
                scope.storeRemembered(rememberedState);
            }
            ValueSupplier3 toggleHandler = (ValueSupplier3) rememberedState;
            PlaylistViews.addButton(portal, label, this.navigator, addHandler, toggleHandler, this.onClick, scope, 0);
        } else {
            scope.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
