/*
 * Makes all instances one value: every instance equals every other and shares one fixed hash.
 */
package unnamed;

public final class WhileSubscribedStrategy {

    public WhileSubscribedStrategy() {
    }

    @Override
    public final boolean equals(final Object obj) {
        return (obj instanceof WhileSubscribedStrategy);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(Long.MAX_VALUE) is -2147483648 and Long.hashCode(0L) is 0, so every
        // instance hashes to -2147483648.
        return Long.hashCode(Long.MAX_VALUE) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        final ai2 builder = new ai2(2);
        return "SharingStarted.WhileSubscribed(" + id0.a1(b8.u(builder), null, null, null, null, 63) + ")";
    }
}
