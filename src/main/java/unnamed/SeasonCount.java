package unnamed;

/** One season chip of the detail screen: the season number and how many episodes it has. */
public final class SeasonCount {
    public final int season;
    public final int count;

    public SeasonCount(int season, int count) {
        this.season = season;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeasonCount && ((SeasonCount) other).season == season && ((SeasonCount) other).count == count;
    }

    @Override
    public int hashCode() {
        return season * 31 + count;
    }
}
