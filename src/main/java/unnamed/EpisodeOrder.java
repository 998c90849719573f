package unnamed;

import java.util.Comparator;

/**
 * Orders episodes by season, then by episode number; equal pairs keep their order when sorted.
 */
public final class EpisodeOrder implements Comparator<Episode> {
    public EpisodeOrder() {
    }

    /** The detail screen's form: kind 7 is this order (season, then episode number). */
    public EpisodeOrder(byte kind) {
    }

    @Override
    public int compare(Episode first, Episode second) {
        int bySeason = Integer.compare(first.getSeason(), second.getSeason());
        if (bySeason != 0) {
            return bySeason;
        }
        return Integer.compare(first.getNumber(), second.getNumber());
    }
}
