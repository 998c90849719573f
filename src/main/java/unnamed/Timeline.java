/*
 * Value holder of a bucket length in seconds and a list of buckets.
 */
package unnamed;

import java.util.ArrayList;

public final class Timeline {
    public final int bucketSeconds;
    public final ArrayList buckets;

    public Timeline(int bucketS, ArrayList buckets) {
        this.bucketSeconds = bucketS;
        this.buckets = buckets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof Timeline && this.bucketSeconds == ((Timeline)other).bucketSeconds && this.buckets.equals(((Timeline)other).buckets);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: bucketSeconds 60 with an empty list hashes to 60 * 31 + 1 = 1861. Equality
        // compares buckets element by element in order, and a null list throws here and in equals.
        return this.buckets.hashCode() + (Integer.hashCode(this.bucketSeconds) * 31);
    }

    @Override
    public final String toString() {
        return "Timeline(bucketS=" + this.bucketSeconds + ", buckets=" + this.buckets + ")";
    }
}
