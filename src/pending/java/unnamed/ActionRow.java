package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the primary row and every other kind the secondary row.
 */
public final class ActionRow implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl2 $retry;
    public final int $$changed;

    public ActionRow(ComposableLambdaImpl2 retry, int changed, byte kind) {
        this.kind = kind;
        this.$retry = retry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.$$changed;
        ComposableLambdaImpl2 retry = this.$retry;
        ComposeScope scope = (ComposeScope) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                // Sets bit 0 of the captured flags before updating them.
                PlayerWidgets.primaryRow(retry, scope, ChangedFlags.update(flags | 1));
                return unit;
            default:
                PlayerWidgets.secondaryRow(retry, scope, ChangedFlags.update(flags | 1));
                return unit;
        }
    }
}
