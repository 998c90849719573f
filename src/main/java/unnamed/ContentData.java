package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What the hero panel and a content card show for one item (ThemeTokens.buildCard,
 * buildSeriesCard, buildProgressCard): whether it is on air, the eyebrow (badge) and action
 * (watchLabel) texts, the artwork kind and URL, channel number and name (or the episode count),
 * title, description, tags and details, progress 0 to 1, the time range or hint (schedule), the
 * minutes left (timeLabel), the next programme, backdrop and trailer. continueCard is set for a
 * film or episode card from the watch history and subtitle is its episode title.
 */
public final class ContentData {
    public final boolean live;
    public final boolean continueCard;
    public final String subtitle;
    public final String badge;
    public final String watchLabel;
    public final MarkerType artwork;
    public final Integer channelNumber;
    public final String channelName;
    public final String artworkUrl;
    public final String title;
    public final String description;
    public final List tags;
    public final List details;
    public final double progress;
    public final String schedule;
    public final String timeLabel;
    public final String nextTitle;
    public final String backdropUrl;
    public final String trailerUrl;

    public ContentData(boolean live, boolean continueCard, String subtitle, String badge, String watchLabel, MarkerType artwork, Integer channelNumber, String channelName, String artworkUrl, String title, String description, List tags, List details, double progress, String schedule, String timeLabel, String nextTitle, String backdropUrl, String trailerUrl) {
        this.live = live;
        this.continueCard = continueCard;
        this.subtitle = subtitle;
        this.badge = badge;
        this.watchLabel = watchLabel;
        this.artwork = artwork;
        this.channelNumber = channelNumber;
        this.channelName = channelName;
        this.artworkUrl = artworkUrl;
        this.title = title == null ? "" : title;
        this.description = description == null ? "" : description;
        this.tags = tags == null ? Collections.emptyList() : tags;
        this.details = details == null ? Collections.emptyList() : details;
        this.progress = progress;
        this.schedule = schedule;
        this.timeLabel = timeLabel;
        this.nextTitle = nextTitle;
        this.backdropUrl = backdropUrl;
        this.trailerUrl = trailerUrl;
    }

    /** A card that is not from the watch history: continueCard false, no subtitle. */
    public ContentData(boolean live, String badge, String watchLabel, MarkerType artwork, Integer channelNumber, String channelName, String artworkUrl, String title, String description, List tags, List details, double progress, String schedule, String timeLabel, String nextTitle, String backdropUrl, String trailerUrl) {
        this(live, false, null, badge, watchLabel, artwork, channelNumber, channelName, artworkUrl, title, description, tags, details, progress, schedule, timeLabel, nextTitle, backdropUrl, trailerUrl);
    }

    /**
     * A set bit i of mask keeps field i of source (in the order of the full constructor); a clear
     * bit takes badge (3), watchLabel (4) or tags (11) from the arguments, and the empty value
     * (false, 0, null, an empty list) for any other field.
     */
    public static ContentData copy(ContentData source, String badge, String watchLabel, List tags, int mask) {
        return new ContentData(
                (mask & 1) != 0 && source.live,
                (mask & 2) != 0 && source.continueCard,
                (mask & 4) != 0 ? source.subtitle : null,
                (mask & 8) != 0 ? source.badge : badge,
                (mask & 16) != 0 ? source.watchLabel : watchLabel,
                (mask & 32) != 0 ? source.artwork : null,
                (mask & 64) != 0 ? source.channelNumber : null,
                (mask & 128) != 0 ? source.channelName : null,
                (mask & 256) != 0 ? source.artworkUrl : null,
                (mask & 512) != 0 ? source.title : "",
                (mask & 1024) != 0 ? source.description : "",
                (mask & 2048) != 0 ? source.tags : tags,
                (mask & 4096) != 0 ? source.details : null,
                (mask & 8192) != 0 ? source.progress : 0.0,
                (mask & 16384) != 0 ? source.schedule : null,
                (mask & 32768) != 0 ? source.timeLabel : null,
                (mask & 65536) != 0 ? source.nextTitle : null,
                (mask & 131072) != 0 ? source.backdropUrl : null,
                (mask & 262144) != 0 ? source.trailerUrl : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentData)) {
            return false;
        }
        ContentData data = (ContentData) other;
        return live == data.live && continueCard == data.continueCard && Objects2.equal(subtitle, data.subtitle)
                && Objects2.equal(badge, data.badge) && Objects2.equal(watchLabel, data.watchLabel) && artwork == data.artwork
                && Objects2.equal(channelNumber, data.channelNumber) && Objects2.equal(channelName, data.channelName)
                && Objects2.equal(artworkUrl, data.artworkUrl) && title.equals(data.title) && description.equals(data.description)
                && tags.equals(data.tags) && details.equals(data.details) && Double.compare(progress, data.progress) == 0
                && Objects2.equal(schedule, data.schedule) && Objects2.equal(timeLabel, data.timeLabel)
                && Objects2.equal(nextTitle, data.nextTitle) && Objects2.equal(backdropUrl, data.backdropUrl)
                && Objects2.equal(trailerUrl, data.trailerUrl);
    }

    @Override
    public int hashCode() {
        Object[] fields = {live, continueCard, subtitle, badge, watchLabel, artwork, channelNumber, channelName, artworkUrl, title,
                description, tags, details, progress, schedule, timeLabel, nextTitle, backdropUrl, trailerUrl};
        return java.util.Arrays.hashCode(fields);
    }

    @Override
    public String toString() {
        return "ContentData(title=" + title + ", live=" + live + ", watchLabel=" + watchLabel + ", progress=" + progress + ")";
    }
}
