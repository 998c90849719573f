package unnamed;

import java.util.Objects;

/**
 * How far one episode has been watched: the position reached (seconds) and whether it counts as
 * watched. Kept by episode key (PolicyKind.episodeKeys: "id:" and its id, or "s1e2").
 */
public final class EpisodeProgress {
    public final double position;
    public final boolean watched;
    /** The detail screen's view: the watched fraction (0..1) and the minutes left; 0 and null when not known. */
    public final double fraction;
    public final Integer minutesLeft;

    public EpisodeProgress(double position, boolean watched) {
        this.position = position;
        this.watched = watched;
        this.fraction = watched ? 1.0 : 0.0;
        this.minutesLeft = null;
    }

    /** The detail screen's form: watched, the fraction watched and the minutes left (position unknown: 0). */
    public EpisodeProgress(boolean watched, double fraction, Integer minutesLeft) {
        this.position = 0.0;
        this.watched = watched;
        this.fraction = fraction;
        this.minutesLeft = minutesLeft;
    }

    public double progress() {
        return fraction;
    }

    public Integer minutesLeft() {
        return minutesLeft;
    }

    public boolean isWatched() {
        return watched;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeProgress)) {
            return false;
        }
        EpisodeProgress progress = (EpisodeProgress) other;
        return Double.compare(position, progress.position) == 0 && watched == progress.watched
                && Double.compare(fraction, progress.fraction) == 0
                && Objects.equals(minutesLeft, progress.minutesLeft);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(position) * 31 + (watched ? 1 : 0);
    }

    @Override
    public String toString() {
        return "EpisodeProgress(position=" + position + ", watched=" + watched + ")";
    }
}
