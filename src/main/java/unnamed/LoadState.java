/*
 * Immutable snapshot of four LoadResult sections (channels, films, series and guide) with value
 * equality. copy builds a changed snapshot, taking each section either from its argument or, when
 * its mask bit is set, from an existing state.
 */
package unnamed;

public final class LoadState {
    /** The status before any section has loaded (each section at its initial LoadResult). */
    public static final LoadState IDLE = new LoadState();

    public final LoadResult channels;
    public final LoadResult films;
    public final LoadResult guide;
    public final LoadResult series;

    public LoadState() {
        this(new LoadResult(null, 0, 15), new LoadResult(null, 0, 15), new LoadResult(null, 0, 15), new LoadResult(null, 0, 15));
    }

    // Bits of mask select which values are taken from loadState instead of the arguments.
    public static LoadState copy(LoadState loadState, LoadResult channels, LoadResult films, LoadResult series, LoadResult guide, int mask) {
        // Example: mask 5 sets bits 1 and 4, so channels and series come from loadState while
        // films and guide come from the arguments.
        if ((mask & 1) != 0) {
            channels = loadState.channels;
        }
        if ((mask & 2) != 0) {
            films = loadState.films;
        }
        if ((mask & 4) != 0) {
            series = loadState.series;
        }
        if ((mask & 8) != 0) {
            guide = loadState.guide;
        }
        // Every chosen section must be non-null; getClass throws a NullPointerException otherwise.
        channels.getClass();
        films.getClass();
        series.getClass();
        guide.getClass();
        return new LoadState(channels, films, series, guide);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadState)) {
            return false;
        }
        LoadState loadState = (LoadState) obj;
        if (!Equality.areEqual(this.channels, loadState.channels) || !Equality.areEqual(this.films, loadState.films) || !Equality.areEqual(this.series, loadState.series) || !Equality.areEqual(this.guide, loadState.guide)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the sections in the order channels, films, series, guide: ((c*31 + f)*31 + s)*31 +
        // g.
        return this.guide.hashCode() + ((this.series.hashCode() + ((this.films.hashCode() + (this.channels.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Load(channels=" + this.channels + ", films=" + this.films + ", series=" + this.series + ", guide=" + this.guide + ")";
    }

    /**
     * Arguments run channels, films, series, guide, which is not the order the fields are declared
     * in.
     */
    public LoadState(LoadResult loadResult, LoadResult loadResult2, LoadResult loadResult3, LoadResult loadResult4) {
        this.channels = loadResult;
        this.films = loadResult2;
        this.series = loadResult3;
        this.guide = loadResult4;
    }
}
