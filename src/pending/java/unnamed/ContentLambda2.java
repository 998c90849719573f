package unnamed;

/**
 * Kind 0 renders the item as a card; any other kind renders it as a row.
 */
public final class ContentLambda2 implements Callback2 {
    public final byte kind;
    public final VodItem content;
    public final int flags;

    public ContentLambda2(VodItem item, int flags, byte kind) {
        this.kind = kind;
        this.content = item;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte k = this.kind;
        UnitValue u = UnitValue.INSTANCE;
        int a = this.flags;
        VodItem con = this.content;
        ComposeScope scope = (ComposeScope) obj;
        Integer i = (Integer) obj1;
        if (k == 0) {
            i.getClass();
            // Bit 0 is always set in the flags passed on.
            VodViews.card(con, scope, ChangedFlags.with(a | 1));
            return u;
        } else {
            i.intValue();
            VodViews.row(con, scope, ChangedFlags.with(a | 1));
            return u;
        }
    }
}
