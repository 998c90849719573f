package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Scores a catalogue item for a ranked row (PolicyKind.topNSorted). Kind 18, the top-rated row,
 * scores a VodItem by its rating; an item without a positive rating gets no score (null).
 */
public final class ScoreFunction implements Function1 {
    public final byte kind;

    public ScoreFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Double rating = ((VodItem) item).rating;
        return rating != null && rating > 0.0 ? rating : null;
    }
}
