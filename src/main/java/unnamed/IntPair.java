/*
 * Holds two mutable ints with value equality, a matching hash and a readable text form.
 */
package unnamed;

/**
 * Two ints that change together, such as a position and a count.
 */
public final class IntPair {
    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof IntPair && ((IntPair) obj).first == this.first && ((IntPair) obj).second == this.second;
    }

    @Override
    public int hashCode() {
        // Example: (2, 3) hashes to 2 * 31 + 3 = 65. Both fields can change, so a pair changed
        // after hashing no longer matches its old hash.
        return this.first * 31 + this.second;
    }

    @Override
    public String toString() {
        return "IntPair(first=" + this.first + ", second=" + this.second + ")";
    }
}
