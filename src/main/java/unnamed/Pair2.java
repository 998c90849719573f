/*
 * Holds two nullable values with value equality for Java code; toPair copies them into a new
 * Kotlin Pair.
 */
package unnamed;

import java.util.Objects;

import kotlin.Pair;

/** Two values (Kotlin's Pair under the name Java callers use; toPair hands it on). */
public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Pair toPair() {
        return new Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Pair2 can be equal; a Kotlin Pair with the same values is not.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // A null value counts as 0, so (a, b) gives 31 * hash(a) + hash(b), and (null, null)
        // hashes to 0.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
