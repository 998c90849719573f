/*
 * Immutable pair of an index and a move count with value equality over both.
 */
package unnamed;

public final class Cursor {
    public final int index;
    public final int moves;

    public Cursor(int index, int moves) {
        this.index = index;
        this.moves = moves;
    }

    /**
     * Keeps the cursor's move count and replaces only the index.
     */
    public static Cursor withIndex(Cursor cursor, int i) {
        int i2 = cursor.moves;
        cursor.getClass();
        return new Cursor(i, i2);
    }

    public final int getMoves() {
        return this.moves;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof Cursor) && this.index == ((Cursor) other).index && this.moves == ((Cursor) other).moves;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 31 * index + moves, e.g. index 2 and moves 5 give 67.
        return Integer.hashCode(this.moves) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public String toString() {
        return "Cursor(index=" + this.index + ", moves=" + this.moves + ")";
    }
}
