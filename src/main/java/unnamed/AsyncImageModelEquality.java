package unnamed;

import android.content.Context;

public final class AsyncImageModelEquality {
    public static final AsyncImageModelEquality INSTANCE = new AsyncImageModelEquality();

    /**
     * Requests compare by context, data, key and extras. Transition and contentScale compare by
     * identity. Any other pair falls back to EqualityUtils.areEqual. data and key must be
     * non-null.
     */
    public final boolean isEquivalent(Object first, Object second) {
        if (this == second) {
            return true;
        }
        if (!(first instanceof ImageLoadRequest) || !(second instanceof ImageLoadRequest)) {
            return EqualityUtils.areEqual(first, second);
        }

        ImageLoadRequest firstRequest = (ImageLoadRequest) first;
        Context context = firstRequest.context;
        ImageLoadRequest secondRequest = (ImageLoadRequest) second;
        return EqualityUtils.areEqual(context, secondRequest.context)
                && firstRequest.data.equals(secondRequest.data)
                && firstRequest.key.equals(secondRequest.key)
                && EqualityUtils.areEqual(firstRequest.extras, secondRequest.extras)
                && firstRequest.transition == secondRequest.transition
                && firstRequest.contentScale == secondRequest.contentScale;
    }

    /**
     * Uses the same six fields as isEquivalent, so equivalent requests hash alike. 961 is 31 * 31.
     * Every field of a request is dereferenced here, so all must be non-null; a null value hashes
     * to 0.
     */
    public final int hashOf(Object value) {
        int hashCode;

        if (!(value instanceof ImageLoadRequest)) {
            hashCode = value != null ? value.hashCode() : 0;
        } else {
            ImageLoadRequest request = (ImageLoadRequest) value;
            hashCode = request.context.hashCode();
            int result = 31 * hashCode;
            result = (result + request.data.hashCode()) * 961;
            result = (result + request.key.hashCode()) * 961;
            result = (result + request.extras.hashCode()) * 31;
            hashCode = (result + request.transition.hashCode()) * 31;
            hashCode += request.contentScale.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
