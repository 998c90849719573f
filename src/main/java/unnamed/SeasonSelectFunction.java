package unnamed;

import kotlin.Unit;

/** Kind 4: the season picker's choice (a season number), handed to retry to show that season. */
public final class SeasonSelectFunction implements SuspendFunction, CallbackBase {
    public final RetryAction retry;
    public final byte kind;

    public SeasonSelectFunction(RetryAction retry, byte kind) {
        this.retry = retry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object season) {
        retry.selectSeason(((Number) season).intValue());
        return Unit.INSTANCE;
    }
}
