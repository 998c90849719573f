package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 21: the episodes' "Try again" button, which asks retry to load the episodes again. */
public final class RetryCallback implements ValueSupplier3, CallbackBase, Function0 {
    public final RetryAction retry;
    public final byte kind;

    public RetryCallback(RetryAction retry, byte kind) {
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return invoke();
    }

    @Override
    public Object invoke() {
        retry.retryEpisodes();
        return Unit.INSTANCE;
    }
}
