package unnamed;

/**
 * How far one episode has been watched: the position reached (seconds) and whether it counts as
 * watched. Kept by episode key (PolicyKind.episodeKeys: "id:" and its id, or "s1e2").
 */
public final class EpisodeProgress {
    public final double position;
    public final boolean watched;

    public EpisodeProgress(double position, boolean watched) {
        this.position = position;
        this.watched = watched;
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
        return Double.compare(position, progress.position) == 0 && watched == progress.watched;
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
