package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Scores a VodItem by when it was added (epoch seconds), so newer items rank first. Items added
 * before the cutoff (seconds), or after now (ms), or with no date, get no score (null).
 */
public final class RecencyScorer implements Function1 {
    public final double cutoffSeconds;
    public final long now;

    public RecencyScorer(double cutoffSeconds, long now) {
        this.cutoffSeconds = cutoffSeconds;
        this.now = now;
    }

    @Override
    public Object invoke(Object item) {
        Double added = ((VodItem) item).added;
        if (added == null || added < cutoffSeconds || added * 1000.0 > now) {
            return null;
        }
        return added;
    }
}
