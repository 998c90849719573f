package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

/**
 * Guava's ordering by a function's result (its ByFunctionOrdering is package-private): hands on to
 * ordering.onResultOf(function).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappedOrdering extends Ordering<Object> {
    private final Ordering delegate;

    public MappedOrdering(Function function, Ordering ordering) {
        this.delegate = ordering.onResultOf(function);
    }

    @Override
    public int compare(Object left, Object right) {
        return delegate.compare(left, right);
    }
}
