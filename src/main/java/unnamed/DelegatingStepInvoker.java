package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingStepInvoker implements Function2 {
    public final PlayerState owner;
    public final int index;
    public final ValueSupplier3 flow;
    public final SuspendFunction first;
    public final SuspendFunction second;
    public final ComposeLambda collector;
    public final int flags;

    public DelegatingStepInvoker(PlayerState owner, int index, ValueSupplier3 flow, SuspendFunction first,
            SuspendFunction second, ComposeLambda collector, int flags) {
        this.owner = owner;
        this.index = index;
        this.flow = flow;
        this.first = first;
        this.second = second;
        this.collector = collector;
        this.flags = flags;
    }

    /**
     * Calls savedPlayerSection again with the captured arguments. The Integer argument is only cast and
     * then ignored. Bit 0 is always set on the stored flags before they are passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = ComposeScope.of(obj);
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        SettingsRows.savedPlayerSection(
                this.owner,
                this.index,
                this.flow,
                this.first,
                this.second,
                this.collector,
                composeScope,
                updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
