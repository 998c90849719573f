package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CacheWriteAction implements Function2 {
    public final String key;
    public final boolean overwrite;
    public final FocusTarget source;
    public final ValueSupplier3 policy;
    public final int flags;

    public CacheWriteAction(String key, boolean overwrite, FocusTarget source, ValueSupplier3 policy, int flags) {
        this.key = key;
        this.overwrite = overwrite;
        this.source = source;
        this.policy = policy;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object extra) {
        ComposeScope el = (ComposeScope) receiver;
        // extra must be non-null. The low flag bit is always set before updateFlags.
        extra.getClass();
        int i = flags | 1;
        ArrayUtils.apply(key, overwrite, source, policy, el, ComposerUtils.updateFlags(i));
        return Unit.INSTANCE;
    }
}
