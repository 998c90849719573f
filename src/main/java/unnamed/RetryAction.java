package unnamed;

/**
 * What the detail screen asks of its model: load the episodes again, show another season (0 for
 * all of them), mark the item watched or not.
 */
public interface RetryAction {
    void retryEpisodes();

    void selectSeason(int season);

    void setWatched(boolean watched);
}
