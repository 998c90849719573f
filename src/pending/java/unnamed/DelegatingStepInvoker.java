package unnamed;

public final class DelegatingStepInvoker implements TwoArgFunction {
    public final PlayerState owner;
    public final int index;
    public final ValueSupplier3 flow;
    public final OneArgFunction first;
    public final OneArgFunction second;
    public final ComposeLambda collector;
    public final int flags;

    public DelegatingStepInvoker(PlayerState owner, int index, ValueSupplier3 flow, OneArgFunction first,
            OneArgFunction second, ComposeLambda collector, int flags) {
        this.owner = owner;
        this.index = index;
        this.flow = flow;
        this.first = first;
        this.second = second;
        this.collector = collector;
        this.flags = flags;
    }

    /**
     * Calls playerContent again with the captured arguments. The Integer argument is only cast and
     * then ignored. Bit 0 is always set on the stored flags before they are passed on.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        PlayerComposables.playerContent(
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
