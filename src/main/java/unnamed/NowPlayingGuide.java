package unnamed;

import java.util.List;

/**
 * The guide part of the channel info panel: the current programme's title, time range, progress
 * (0 to 1), time left and description, up to three upcoming programmes, and the message shown
 * when there is neither a current nor an upcoming programme (null otherwise).
 */
public final class NowPlayingGuide {
    public final String title;
    public final String timeRange;
    public final Double progress;
    public final String timeLeft;
    public final String description;
    public final List upcoming;
    public final String message;

    public NowPlayingGuide(String title, String timeRange, Double progress, String timeLeft, String description, List upcoming, String message) {
        this.title = title;
        this.timeRange = timeRange;
        this.progress = progress;
        this.timeLeft = timeLeft;
        this.description = description;
        this.upcoming = upcoming;
        this.message = message;
    }

    @Override
    public String toString() {
        return "NowPlayingGuide(title=" + this.title + ", timeRange=" + this.timeRange + ", progress=" + this.progress + ", timeLeft=" + this.timeLeft + ", description=" + this.description + ", upcoming=" + this.upcoming + ", message=" + this.message + ")";
    }
}
