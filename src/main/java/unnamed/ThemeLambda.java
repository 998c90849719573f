/*
 * Restartable composable body that casts its stored objects to the target's argument types. For
 * kind 0 these are a Modifier, an ItemLayout and a Function1; otherwise they are a
 * SheetController, a FocusRequester and a Function0. Each branch passes them on with the scope,
 * the stored changed bits with bit 0 set, and flagsMask. A stored object of the wrong type fails
 * with ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies chosen by kind: 0 calls LayoutViews.content, and any other kind calls
 * PlaylistViews.focusRow.
 *
 * LayoutViews.content is LayoutViews.kt's content slot. PlaylistViews.focusRow is
 * SetupScreensKt.applyEffect (its sheet, focus requester and onFocus, with the defaults mask), whose
 * restart this is.
 */
public final class ThemeLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Function mapper;
    /**
     * The caller's changed mask. invoke passes it through updateChangedFlags after setting bit 0,
     * instead of using the composer's incoming int.
     */
    public final int changedBits;
    public final byte flagsMask;

    public ThemeLambda(Object o1, Object o2, Function mapper, int changedBits, int flagsMask, byte kind) {
        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.mapper = mapper;
        this.changedBits = changedBits;
        // Narrowed to 8 bits. A mask of 0x80 or above becomes negative when it is widened back for
        // the call.
        this.flagsMask = (byte) flagsMask;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte k = this.kind;
        Unit u = UnitValue.INSTANCE;
        int a = this.changedBits;
        Function fn = this.mapper;
        Object o3 = this.second;
        Object o = this.first;
        ComposeScope scope = ComposeScope.of(o1);
        // The incoming Integer is only null-checked in either branch.
        Integer i = (Integer) o2;
        if (k == 0) {
            Modifier modifier = (Modifier) o;
            ItemLayout layout = (ItemLayout) o3;
            Function1 callback = (Function1) fn;
            i.getClass();
            LayoutViews.content(modifier, layout, callback, scope, RecomposeScopeImplKt.updateChangedFlags(a | 1), this.flagsMask);
            return u;
        } else {
            SheetController controller = (SheetController) o;
            FocusRequester target = (FocusRequester) o3;
            Function0 supplier = (Function0) fn;
            i.getClass();
            SetupScreensKt.applyEffect(controller, target, supplier, scope, RecomposeScopeImplKt.updateChangedFlags(a | 1), this.flagsMask);
            return u;
        }
    }
}
