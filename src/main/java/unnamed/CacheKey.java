/*
 * Acts as a composite key: two keys match only when their AsyncImageModelEquality objects are
 * equal, that object deems both key values equivalent, and their ImageLoader tags are equal.
 * hashCode uses the same three ingredients, so it stays consistent with equals.
 */
package unnamed;

import coil3.ImageLoader;

public final class CacheKey {
    public final Object key;
    public final AsyncImageModelEquality equivalence;
    public final ImageLoader tag;

    public CacheKey(Object key, AsyncImageModelEquality equivalence, ImageLoader tag) {
        this.key = key;
        this.equivalence = equivalence;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        return Equality.equal((Object) this.equivalence, cacheKey.equivalence)
                && this.equivalence.isEquivalent(this.key, cacheKey.key)
                && this.tag.equals(cacheKey.tag);
    }

    @Override
    public final int hashCode() {
        int iInvoke = this.equivalence.hashCode();
        int iHashOf = this.equivalence.hashOf(this.key);
        // The hash is folded as ((equivalence hash * 31) + hashOf(key)) * 31 + tag hash; for
        // hashes 1, 2 and 3 that gives (2 + 31) * 31 + 3 = 1026.
        return this.tag.hashCode() + ((iHashOf + (iInvoke * 31)) * 31);
    }
}
