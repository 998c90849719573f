/*
 * Holds one end-of-pagination flag and compares, hashes and prints itself by that flag alone;
 * DEFAULT is the instance where the flag is false.
 */
package unnamed;

public final class LoadingState extends BooleanFlagHolder {
    public static final LoadingState DEFAULT = new LoadingState(false);

    public LoadingState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; null and objects of any other type are unequal.
        if (this != o) {
            if (o instanceof LoadingState) {
                return this.endOfPaginationReached == ((LoadingState) o).endOfPaginationReached;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}
