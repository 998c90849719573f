/*
 * Renders one row of a lazy drawer list. invoke receives the item scope, the row index, the
 * composer and change flags, looks up the group at that index and draws it with GroupItem. The row
 * is marked selected when its key equals the stored key. Two click callbacks are built from
 * itemFactory and trailingFactory and remembered in the composition. Each is rebuilt only when its
 * factory or the group changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import java.util.List;

public final class DrawerGroupContent implements Function4 {
    public final String key;
    public final int flags;
    public final List items;
    public final androidx.compose.ui.focus.FocusRequester handler;
    public final Function1 itemFactory;
    public final Function1 trailingFactory;

    public DrawerGroupContent(List list, String str, Function1 suspendFunction, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 suspendFunction2, int i) {
        this.items = list;
        this.key = str;
        this.itemFactory = suspendFunction;
        this.handler = focusRequester;
        this.trailingFactory = suspendFunction2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope columnScope = (LazyItemScope) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposeScope composeScope = ComposeScope.of(obj3);
        int intValue2 = ((Integer) obj4).intValue();
        columnScope.getClass();
        // When the bits under mask 48 are clear, sets 32 or 16 from composeScope.changed on the
        // index, so the skip test below sees whether the index changed.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composeScope.changed(intValue) ? 32 : 16;
        }
        // Runs the body unless the composer allows skipping; otherwise skipToGroupEnd keeps the
        // composition's slot position in step.
        if (composeScope.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
            // List.get throws IndexOutOfBoundsException if the index is outside items.
            ChannelGroup drawerItem = (ChannelGroup) this.items.get(intValue);
            String str = drawerItem.key;
            String str2 = this.key;
            boolean equal = Equality.equal(str, str2);
            boolean changed = composeScope.changedInstance(this.itemFactory) | composeScope.changedValue(drawerItem);
            Object rememberedValue = composeScope.rememberedValue();
            Object policyKind = ComposerNull.EMPTY;
            // An EMPTY slot means nothing was remembered there yet, so it also forces a new action
            // to be built and stored.
            if (changed || rememberedValue == policyKind) {
                rememberedValue = new DrawerItemAction(this.itemFactory, drawerItem, (byte) 0);
                composeScope.updateRemembered(rememberedValue);
            }
            Function0 valueSupplier3 = (Function0) rememberedValue;
            Modifier inset = Modifier.Companion;
            androidx.compose.ui.focus.FocusRequester focusRequester = this.handler;
            // Only the first group item gets the focus handler.
            Modifier tagged = TestTagKt.testTag(intValue == 0 ? NodeTraversal.withHandler(inset, focusRequester) : inset, "at-drawer-group");
            // The trailing action uses the same remember pattern with byte 1 and reads the next
            // remembered slot, so the two remember steps must keep this order.
            boolean changed2 = composeScope.changedInstance(this.trailingFactory) | composeScope.changedValue(drawerItem);
            Object rememberedValue2 = composeScope.rememberedValue();
            if (changed2 || rememberedValue2 == policyKind) {
                rememberedValue2 = new DrawerItemAction(this.trailingFactory, drawerItem, (byte) 1);
                composeScope.updateRemembered(rememberedValue2);
            }
            // The selection result, both remembered actions, the tagged modifier and the
            // constructor's flags feed GroupItem; false, 0 and 16 are passed as fixed values.
            ComposableHelpersKt.GroupItem(drawerItem, equal, valueSupplier3, tagged, false, (Function0) rememberedValue2, this.flags, composeScope, 0, 16);
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
