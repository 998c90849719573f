/*
 * Builds the content of the "All" row at the top of a channel or group picker in a lazy list. It
 * is invoked with the item scope, the composer and change flags. The kind byte, fixed by whichever
 * constructor ran, picks one of two layouts. In both, the row counts as selected when the stored
 * selection is null, and only then does it get the focus requester. The click handler is a
 * SelectorLambda around onSelect, kept in the composer's remembered slot.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChannelSelectionFunction implements Function3 {
    public final int count;
    public final Object selection;
    public final InteractionTracker focusRequester;
    public final Function1 onSelect;
    public final byte kind;

    public ChannelSelectionFunction(int i, String str, Function1 suspendFunction, InteractionTracker focusRequester) {
        // Kind 0 stores a String selection and renders a GroupItem labelled "All channels" with
        // the count.
        this.kind = (byte) 0;
        this.count = i;
        this.selection = str;
        this.onSelect = suspendFunction;
        this.focusRequester = focusRequester;
    }
    public ChannelSelectionFunction(int i, Integer num, InteractionTracker channelFocusRequester, Function1 suspendFunction) {
        // Kind 1 stores an Integer selection and renders a label-with-count row labelled "All".
        this.kind = (byte) 1;
        this.count = i;
        this.selection = num;
        this.focusRequester = channelFocusRequester;
        this.onSelect = suspendFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) this.selection;
                    LazyItemScope items = (LazyItemScope) obj;
                    xk1 scope = xk1.of(obj2);
                    int intValue = ((Integer) obj3).intValue();
                    items.getClass();
                    // The first argument is bit 0 of the flags, and the second is false only when
                    // bits 0 and 4 read exactly 16; when shouldExecute refuses, the item's group
                    // is skipped without redrawing.
                    if (scope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        GroupEntry channelGroup = new GroupEntry(PluralRules.formatPattern("All channels", null), this.count);
                        boolean zIsBlank = str == null;
                        boolean changed = scope.changed(this.onSelect);
                        Object remembered = scope.rememberedValue();
                        // The click lambda is rebuilt and stored only when onSelect differs from
                        // the last composition or the slot is still empty; otherwise the stored
                        // one is reused.
                        if (changed || remembered == ComposerNull.EMPTY) {
                            remembered = new SelectorLambda(this.onSelect, (byte) 0);
                            scope.updateRememberedValue(remembered);
                        }
                        Function0 valueSupplier3 = (Function0) remembered;
                        // The focus requester is attached through the modifier only to the
                        // selected "All" entry; otherwise a plain modifier is used.
                        Modifier groupItemModifier = str == null ? NodeTraversal.withFocus(Modifier.Companion, this.focusRequester) : Modifier.Companion;
                        ComposableHelpersKt.GroupItem(channelGroup, zIsBlank, valueSupplier3, groupItemModifier, false, null, 0, scope, 24576, 96);
                    } else {
                        scope.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer num = (Integer) this.selection;
                    LazyItemScope items2 = (LazyItemScope) obj;
                    xk1 scope2 = xk1.of(obj2);
                    int intValue2 = ((Integer) obj3).intValue();
                    items2.getClass();
                    if (scope2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                        String allString_0 = PluralRules.formatPattern("All", null);
                        boolean zIsBlank2 = num == null;
                        // Same rule as kind 0: the focus requester is passed only when no number
                        // is selected, otherwise null.
                        InteractionTracker channelFocusRequester = num == null ? this.focusRequester : null;
                        boolean changed2 = scope2.changed(this.onSelect);
                        Object remembered2 = scope2.rememberedValue();
                        if (changed2 || remembered2 == ComposerNull.EMPTY) {
                            remembered2 = new SelectorLambda(this.onSelect, (byte) 1);
                            scope2.updateRememberedValue(remembered2);
                        }
                        DetailComponents.renderLabelCount(allString_0, this.count, zIsBlank2, channelFocusRequester, (Function0) remembered2, scope2, 0);
                    } else {
                        scope2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
