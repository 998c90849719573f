/*
 * Decides when two image models count as the same and hashes them to match. Two Coil ImageRequests
 * are equivalent when context, data, memory cache key, key extras, scale and precision all match,
 * and any other pair is left to Equality.areEqual. The delegate's equals and hashCode forward to
 * isEquivalent and hashOf, which read the same six fields in the same order, so equivalent
 * requests get equal hashes. The class keeps no state, so the single INSTANCE can be shared.
 */
package unnamed;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.request.ImageRequest;
import java.util.Objects;

import android.content.Context;

public final class AsyncImageModelEquality implements AsyncImageModelEqualityDelegate {
    public static final AsyncImageModelEquality INSTANCE = new AsyncImageModelEquality();

    /**
     * Requests compare by context, data, memory cache key and its extras. Scale and precision
     * compare by identity. Any other pair falls back to Equality.areEqual.
     */
    public final boolean isEquivalent(Object first, Object second) {
        if (this == second) {
            return true;
        }
        // A mixed pair, one request and one other value, also takes this path rather than the
        // field comparison.
        if (!(first instanceof ImageRequest) || !(second instanceof ImageRequest)) {
            return Equality.areEqual(first, second);
        }

        ImageRequest firstRequest = (ImageRequest) first;
        Context context = firstRequest.getContext();
        ImageRequest secondRequest = (ImageRequest) second;
        // The && chain stops at the first field that differs; the context is checked first, and
        // data is compared through its own equals.
        return Equality.areEqual(context, secondRequest.getContext())
                && firstRequest.getData().equals(secondRequest.getData())
                && Equality.areEqual(firstRequest.getMemoryCacheKey(), secondRequest.getMemoryCacheKey())
                && Equality.areEqual(firstRequest.getMemoryCacheKeyExtras(), secondRequest.getMemoryCacheKeyExtras())
                && firstRequest.getScale() == secondRequest.getScale()
                && firstRequest.getPrecision() == secondRequest.getPrecision();
    }

    /**
     * Uses the same six fields as isEquivalent, so equivalent requests hash alike. 961 is 31 * 31.
     * A null memory cache key, or a null value, hashes to 0.
     */
    public final int hashOf(Object value) {
        int hashCode;

        if (!(value instanceof ImageRequest)) {
            hashCode = value != null ? value.hashCode() : 0;
        } else {
            ImageRequest request = (ImageRequest) value;
            // Each step multiplies the running value by 31 or 961 before adding the next field's
            // hash, in int arithmetic that wraps silently on overflow, which only mixes the bits
            // further.
            hashCode = request.getContext().hashCode();
            int result = 31 * hashCode;
            result = (result + request.getData().hashCode()) * 961;
            result = (result + Objects.hashCode(request.getMemoryCacheKey())) * 961;
            // Unlike the memory cache key above, the extras' hashCode is called directly rather
            // than through Objects.hashCode.
            result = (result + request.getMemoryCacheKeyExtras().hashCode()) * 31;
            hashCode = (result + request.getScale().hashCode()) * 31;
            hashCode += request.getPrecision().hashCode();
        }
        return hashCode;
    }

    /**
     * Both overrides just forward, so callers of the delegate interface get the same results as
     * calling isEquivalent or hashOf directly.
     */
    @Override
    public final boolean equals(Object self, Object other) {
        return isEquivalent(self, other);
    }

    @Override
    public final int hashCode(Object self) {
        return hashOf(self);
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
