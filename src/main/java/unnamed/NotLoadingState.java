package unnamed;

/**
 * Paging's LoadState.NotLoading beside LoadingState (its Loading): nothing loading, the flag tells
 * whether the end of pagination was reached. DEFAULT is NotLoading.Incomplete.
 */
public final class NotLoadingState extends BooleanFlagHolder {
    public static final NotLoadingState DEFAULT = new NotLoadingState(false);

    public NotLoadingState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof NotLoadingState && this.endOfPaginationReached == ((NotLoadingState) o).endOfPaginationReached);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override
    public final String toString() {
        return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}
