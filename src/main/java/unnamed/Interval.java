/*
 * Holds one playable or history item as thirty-one immutable fields and builds it through a
 * constructor whose int mask marks which arguments fall back to their defaults. of turns a
 * ChannelInfo into an item by passing a fixed mask. copy rebuilds an item with its first fifteen
 * fields taken either from new arguments or from the old item, then passes mask 0 so every value
 * it hands on is kept. equals and hashCode cover all fields, while toString and nameKey read only
 * a few.
 */
package unnamed;

import java.util.Locale;

/**
 * An item to play or to save in the history: a channel, film or episode with its addresses, guide
 * id, catch-up settings and descriptive fields. id, url, name and streamId are never null (empty
 * when unknown); kind is "live", "movies" or "series" when known (see ItemUtils.kindOf).
 */
public final class Interval {
    /**
     * Never null: the constructor turns a null or masked argument into the empty string, and
     * hashCode relies on this when it calls id.hashCode() without a check.
     */
    public final String id;
    public final String url;
    public final String name;
    /**
     * This field and every field below except streamId may be null: a set mask bit gives null, and
     * a null argument is kept as null.
     */
    public final ItemKind itemKind;
    public final String logo;
    public final String category;
    public final String epgId;
    public final String catchupMode;
    public final String catchupSource;
    public final Integer catchupDays;
    public final String streamUrl;
    public final Integer year;
    public final String seriesId;
    public final String poster;
    public final String plot;
    public final String genre;
    /**
     * Like id, url and name, never null: mask bit 65536 or a null argument gives the empty string.
     */
    public final String streamId;
    public final String cast;
    public final String director;
    public final Double duration;
    public final String displayName;
    public final String releaseDate;
    public final String rating;
    public final String containerExtension;
    public final Integer season;
    public final Integer episode;
    public final String seriesTitle;
    public final String episodeTitle;
    public final String group;
    public final String historyKey;
    /**
     * The constructor does not check this value, so any string or null the caller passes is kept.
     */
    public final String kind;

    /** mask has a bit set for each argument the caller left at its default (null, or empty text). */
    public Interval(String id, String url, String name, ItemKind itemKind, String logo, String category, String epgId, String catchupMode, String catchupSource, Integer catchupDays, String streamUrl, Integer year, String seriesId, String poster, String plot, String genre, String streamId, String cast, String director, Double duration, String displayName, String releaseDate, String rating, String containerExtension, Integer season, Integer episode, String seriesTitle, String episodeTitle, String group, String historyKey, String kind, int mask) {
        // Mask bits follow argument order: 1 is id, 2 url, 4 name, and so on by doubling up to
        // 1073741824 for kind, the thirty-first argument; the sign bit is never read. For the four
        // text fields a null argument counts like a set bit, so mask 0 with a null id still gives
        // id "".
        this.id = (mask & 1) != 0 || id == null ? "" : id;
        this.url = (mask & 2) != 0 || url == null ? "" : url;
        this.name = (mask & 4) != 0 || name == null ? "" : name;
        // For the remaining fields a set bit gives null whatever was passed, and a clear bit keeps
        // the argument, null included.
        this.itemKind = (mask & 8) != 0 ? null : itemKind;
        this.logo = (mask & 16) != 0 ? null : logo;
        this.category = (mask & 32) != 0 ? null : category;
        this.epgId = (mask & 64) != 0 ? null : epgId;
        this.catchupMode = (mask & 128) != 0 ? null : catchupMode;
        this.catchupSource = (mask & 256) != 0 ? null : catchupSource;
        this.catchupDays = (mask & 512) != 0 ? null : catchupDays;
        this.streamUrl = (mask & 1024) != 0 ? null : streamUrl;
        this.year = (mask & 2048) != 0 ? null : year;
        this.seriesId = (mask & 4096) != 0 ? null : seriesId;
        this.poster = (mask & 8192) != 0 ? null : poster;
        this.plot = (mask & 16384) != 0 ? null : plot;
        this.genre = (mask & 32768) != 0 ? null : genre;
        this.streamId = (mask & 65536) != 0 || streamId == null ? "" : streamId;
        this.cast = (mask & 131072) != 0 ? null : cast;
        this.director = (mask & 262144) != 0 ? null : director;
        this.duration = (mask & 524288) != 0 ? null : duration;
        this.displayName = (mask & 1048576) != 0 ? null : displayName;
        this.releaseDate = (mask & 2097152) != 0 ? null : releaseDate;
        this.rating = (mask & 4194304) != 0 ? null : rating;
        this.containerExtension = (mask & 8388608) != 0 ? null : containerExtension;
        this.season = (mask & 16777216) != 0 ? null : season;
        this.episode = (mask & 33554432) != 0 ? null : episode;
        this.seriesTitle = (mask & 67108864) != 0 ? null : seriesTitle;
        this.episodeTitle = (mask & 134217728) != 0 ? null : episodeTitle;
        this.group = (mask & 268435456) != 0 ? null : group;
        this.historyKey = (mask & 536870912) != 0 ? null : historyKey;
        this.kind = (mask & 1073741824) != 0 ? null : kind;
    }

    /**
     * The key of an item by its name: "name:" and the name trimmed and in lower case ("name:" alone
     * for an item without a name).
     */
    public static String nameKey(Interval item) {
        // The name is trimmed before it is lower-cased, and Locale.ROOT makes the lower-casing the
        // same on any device locale; for the name "  BBC One " the key is "name:bbc one". name is
        // never null, so no null check is needed.
        return "name:" + item.name.trim().toLowerCase(Locale.ROOT);
    }

    /** A live channel as an item to play: its id, address, name, logo, group and guide id. */
    public static Interval of(ChannelInfo channel) {
        // -1016 has every bit set except 1, 2, 4, 16, 32, 64, 128, 256 and 512 (which sum to
        // 1015). So id, url, name, logo, category, epgId and the three catch-up arguments are
        // taken as passed, while itemKind and every field from streamUrl on take their defaults:
        // streamId becomes "" and the rest become null. A channel with a null id or url still gets
        // "".
        return new Interval(channel.getId(), channel.getUrl(), channel.getName(), null, channel.getLogo(), channel.getGroup(), channel.getEpgId(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1016);
    }

    /**
     * item with its first fifteen fields (id to plot, in the constructor's order) replaced; a field
     * whose bit is set in mask keeps the item's value.
     */
    public static Interval copy(Interval item, String id, String url, String name, ItemKind itemKind, String logo, String category, String epgId, String catchupMode, String catchupSource, Integer catchupDays, String streamUrl, Integer year, String seriesId, String poster, String plot, int mask) {
        // Here a set bit means keep the item's value, the reverse of the constructor's meaning.
        // The result is built with mask 0 so each value passed on is kept, though a null id, url
        // or name still becomes "". For example, mask 16383 (bits 1 to 8192) keeps id through
        // poster and replaces only plot.
        return new Interval(
                (mask & 1) != 0 ? item.id : id,
                (mask & 2) != 0 ? item.url : url,
                (mask & 4) != 0 ? item.name : name,
                (mask & 8) != 0 ? item.itemKind : itemKind,
                (mask & 16) != 0 ? item.logo : logo,
                (mask & 32) != 0 ? item.category : category,
                (mask & 64) != 0 ? item.epgId : epgId,
                (mask & 128) != 0 ? item.catchupMode : catchupMode,
                (mask & 256) != 0 ? item.catchupSource : catchupSource,
                (mask & 512) != 0 ? item.catchupDays : catchupDays,
                (mask & 1024) != 0 ? item.streamUrl : streamUrl,
                (mask & 2048) != 0 ? item.year : year,
                (mask & 4096) != 0 ? item.seriesId : seriesId,
                (mask & 8192) != 0 ? item.poster : poster,
                (mask & 16384) != 0 ? item.plot : plot,
                item.genre, item.streamId, item.cast, item.director, item.duration, item.displayName, item.releaseDate, item.rating, item.containerExtension, item.season, item.episode, item.seriesTitle, item.episodeTitle, item.group, item.historyKey, item.kind, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval)) {
            return false;
        }
        Interval item = (Interval) other;
        // Compares all thirty-one fields in constructor order, and the first unequal field ends
        // the check.
        return Objects2.equal(id, item.id)
                && Objects2.equal(url, item.url)
                && Objects2.equal(name, item.name)
                && Objects2.equal(itemKind, item.itemKind)
                && Objects2.equal(logo, item.logo)
                && Objects2.equal(category, item.category)
                && Objects2.equal(epgId, item.epgId)
                && Objects2.equal(catchupMode, item.catchupMode)
                && Objects2.equal(catchupSource, item.catchupSource)
                && Objects2.equal(catchupDays, item.catchupDays)
                && Objects2.equal(streamUrl, item.streamUrl)
                && Objects2.equal(year, item.year)
                && Objects2.equal(seriesId, item.seriesId)
                && Objects2.equal(poster, item.poster)
                && Objects2.equal(plot, item.plot)
                && Objects2.equal(genre, item.genre)
                && Objects2.equal(streamId, item.streamId)
                && Objects2.equal(cast, item.cast)
                && Objects2.equal(director, item.director)
                && Objects2.equal(duration, item.duration)
                && Objects2.equal(displayName, item.displayName)
                && Objects2.equal(releaseDate, item.releaseDate)
                && Objects2.equal(rating, item.rating)
                && Objects2.equal(containerExtension, item.containerExtension)
                && Objects2.equal(season, item.season)
                && Objects2.equal(episode, item.episode)
                && Objects2.equal(seriesTitle, item.seriesTitle)
                && Objects2.equal(episodeTitle, item.episodeTitle)
                && Objects2.equal(group, item.group)
                && Objects2.equal(historyKey, item.historyKey)
                && Objects2.equal(kind, item.kind);
    }

    @Override
    public int hashCode() {
        // Starts from id without a null check because the constructor never leaves id null. Each
        // later field is folded in as result * 31 plus its hash (0 for null), in the same order
        // equals compares them, so equal items hash alike.
        int result = id.hashCode();
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (itemKind == null ? 0 : itemKind.hashCode());
        result = result * 31 + (logo == null ? 0 : logo.hashCode());
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (epgId == null ? 0 : epgId.hashCode());
        result = result * 31 + (catchupMode == null ? 0 : catchupMode.hashCode());
        result = result * 31 + (catchupSource == null ? 0 : catchupSource.hashCode());
        result = result * 31 + (catchupDays == null ? 0 : catchupDays.hashCode());
        result = result * 31 + (streamUrl == null ? 0 : streamUrl.hashCode());
        result = result * 31 + (year == null ? 0 : year.hashCode());
        result = result * 31 + (seriesId == null ? 0 : seriesId.hashCode());
        result = result * 31 + (poster == null ? 0 : poster.hashCode());
        result = result * 31 + (plot == null ? 0 : plot.hashCode());
        result = result * 31 + (genre == null ? 0 : genre.hashCode());
        result = result * 31 + (streamId == null ? 0 : streamId.hashCode());
        result = result * 31 + (cast == null ? 0 : cast.hashCode());
        result = result * 31 + (director == null ? 0 : director.hashCode());
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = result * 31 + (rating == null ? 0 : rating.hashCode());
        result = result * 31 + (containerExtension == null ? 0 : containerExtension.hashCode());
        result = result * 31 + (season == null ? 0 : season.hashCode());
        result = result * 31 + (episode == null ? 0 : episode.hashCode());
        result = result * 31 + (seriesTitle == null ? 0 : seriesTitle.hashCode());
        result = result * 31 + (episodeTitle == null ? 0 : episodeTitle.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + (historyKey == null ? 0 : historyKey.hashCode());
        result = result * 31 + (kind == null ? 0 : kind.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows only id, name, kind and url, so items that differ in any other field print the
        // same.
        return "Interval(id=" + id + ", name=" + name + ", kind=" + kind + ", url=" + url + ")";
    }
}
