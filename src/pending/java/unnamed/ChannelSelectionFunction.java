package unnamed;

import kotlin.Unit;

/**
 * Two variants share this class. kind 0 holds a String selection, and kind 1 holds an Integer
 * selection with a different item layout.
 */
public final class ChannelSelectionFunction implements ComposeLambda {
    public final int count;
    public final Object selection;
    public final FocusRequester focusRequester;
    public final SuspendFunction onSelect;
    public final byte kind;

    public ChannelSelectionFunction(int i, String str, SuspendFunction suspendFunction, FocusRequester focusRequester) {
        this.kind = (byte) 0;
        this.count = i;
        this.selection = str;
        this.onSelect = suspendFunction;
        this.focusRequester = focusRequester;
    }
    public ChannelSelectionFunction(int i, Integer num, FocusRequester channelFocusRequester, SuspendFunction suspendFunction) {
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
                    LayoutScope items = (LayoutScope) obj;
                    ComposeScope scope = (ComposeScope) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    items.getClass();
                    if (scope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                        ChannelGroup channelGroup = new ChannelGroup(PluralRules.formatPattern("All channels", null), this.count);
                        // The "all" item is shown as selected only when nothing is selected.
                        boolean zIsBlank = str == null;
                        boolean changed = scope.changed(this.onSelect);
                        Object remembered = scope.rememberedValue();
                        // The selector lambda is rebuilt only when onSelect changed or nothing was
                        // remembered yet. Otherwise the stored one is reused across
                        // recompositions.
                        if (changed || remembered == ComposerDefaults.EMPTY) {
                            remembered = new SelectorLambda(this.onSelect, (byte) 0);
                            scope.updateRememberedValue(remembered);
                        }
                        ValueSupplier3 valueSupplier3 = (ValueSupplier3) remembered;
                        // The focus requester is attached only to the selected "all" item. In kind
                        // 1 it is passed as null for the same reason.
                        Inset groupItemModifier = str == null ? NodeTraversal.attachFocusRequester(ColorScheme.DEFAULT, this.focusRequester) : ColorScheme.DEFAULT;
                        ComposableHelpersKt.GroupItem(channelGroup, zIsBlank, valueSupplier3, groupItemModifier, false, null, 0, scope, 24576, 96);
                    } else {
                        scope.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer num = (Integer) this.selection;
                    LayoutScope items2 = (LayoutScope) obj;
                    ComposeScope scope2 = (ComposeScope) obj2;
                    int intValue2 = ((Integer) obj3).intValue();
                    items2.getClass();
                    if (scope2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                        String allString_0 = PluralRules.formatPattern("All", null);
                        boolean zIsBlank2 = num == null;
                        FocusRequester channelFocusRequester = num == null ? this.focusRequester : null;
                        boolean changed2 = scope2.changed(this.onSelect);
                        Object remembered2 = scope2.rememberedValue();
                        if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                            remembered2 = new SelectorLambda(this.onSelect, (byte) 1);
                            scope2.updateRememberedValue(remembered2);
                        }
                        ChannelHelpers.ChannelItem(allString_0, this.count, zIsBlank2, channelFocusRequester, (ValueSupplier3) remembered2, scope2, 0);
                    } else {
                        scope2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
