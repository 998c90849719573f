package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * One entry of the watch history (ItemUtils keeps at most 20): its key, kind ("live", "movies" or
 * "series"), what is needed to play it again and to draw its card, the position reached and the
 * duration in seconds (null when unknown), and when it was saved (epoch ms).
 */
public final class MediaItem2 {
    public final String key;
    public final String kind;
    public final ItemKind itemKind;
    public final String epgId;
    public final String streamUrl;
    public final String group;
    public final String poster;
    public final Integer year;
    public final String plot;
    public final String category;
    public final String genre;
    public final String cast;
    public final String director;
    public final String name;
    public final Double duration;
    public final String releaseDate;
    public final String rating;
    public final String containerExtension;
    public final Integer season;
    public final Integer episode;
    public final String seriesTitle;
    public final String episodeTitle;
    public final double position;
    public final long updatedAt;
    /** Backdrop and trailer addresses for the card; the history does not save them yet: null. */
    public final String backdrop;
    public final String trailer;
    /** The key, kind and name under the names the row builder reads (PolicyKind). */
    public final String id;
    public final String type;
    public final String title;
    /** The series an episode entry belongs to and that series' group (not saved yet: null), and the episode's own id. */
    public final String seriesId;
    public final String seriesGroup;
    public final String episodeId;
    /**
     * The detail screen's names: the played item's id (a film's history entry is keyed by it), the
     * stream the entry played, and the episode it stands for (its stream address; null for a film).
     */
    public final String streamId;
    public final String source;
    public final String episodeRef;

    public MediaItem2(String key, String kind, ItemKind itemKind, String epgId, String streamUrl, String group, String poster, Integer year, String plot, String category, String genre, String cast, String director, String name, Double duration, String releaseDate, String rating, String containerExtension, Integer season, Integer episode, String seriesTitle, String episodeTitle, double position, long updatedAt) {
        this(key, kind, itemKind, epgId, streamUrl, group, poster, year, plot, category, genre, cast, director, name, duration, releaseDate, rating, containerExtension, season, episode, seriesTitle, episodeTitle, position, updatedAt, null);
    }

    /** With the episode's own id ([episodeId], by which the series screen knows the episode: Pattern2.R); null for none. */
    public MediaItem2(String key, String kind, ItemKind itemKind, String epgId, String streamUrl, String group, String poster, Integer year, String plot, String category, String genre, String cast, String director, String name, Double duration, String releaseDate, String rating, String containerExtension, Integer season, Integer episode, String seriesTitle, String episodeTitle, double position, long updatedAt, String episodeId) {
        this.key = key == null ? "" : key;
        this.kind = kind == null ? "" : kind;
        this.itemKind = itemKind;
        this.epgId = epgId;
        this.streamUrl = streamUrl;
        this.group = group == null ? "" : group;
        this.poster = poster;
        this.year = year;
        this.plot = plot;
        this.category = category;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.name = name;
        this.duration = duration;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.containerExtension = containerExtension;
        this.season = season;
        this.episode = episode;
        this.seriesTitle = seriesTitle;
        this.episodeTitle = episodeTitle;
        this.position = position;
        this.updatedAt = updatedAt;
        this.backdrop = null;
        this.trailer = null;
        this.id = this.key;
        this.type = this.kind;
        this.title = name;
        this.seriesId = null;
        this.seriesGroup = null;
        this.episodeId = episodeId;
        this.streamId = this.key;
        this.source = streamUrl;
        this.episodeRef = season != null || episode != null ? streamUrl : null;
    }

    /** Without a position (0) and save time (0); mask is the caller's default-argument mask. */
    public MediaItem2(String key, String kind, ItemKind itemKind, String epgId, String streamUrl, String group, String poster, Integer year, String plot, String category, String genre, String cast, String director, String name, Double duration, String releaseDate, String rating, String containerExtension, Integer season, Integer episode, String seriesTitle, String episodeTitle, int mask) {
        this(key, kind, itemKind, epgId, streamUrl, group, poster, year, plot, category, genre, cast, director, name, duration, releaseDate, rating, containerExtension, season, episode, seriesTitle, episodeTitle, 0.0, 0L);
    }

    /**
     * An entry that stands for a catalogue item only as the anchor of similar items (PolicyKind.
     * similarSeries): its id, kind ("series" or "movies"), title, genre and group.
     */
    public static MediaItem2 anchor(String id, String type, ItemKind itemKind, String title, String genre, String group) {
        return new MediaItem2(id, type, itemKind, null, null, group, null, null, null, null, genre, null, null, title, null, null, null, null, null, null, null, null, 0.0, 0L);
    }

    /**
     * item with a new kind, duration, position and save time; the mask of the fields left as they
     * are is the caller's and not needed here.
     */
    public static MediaItem2 copy(MediaItem2 item, String kind, Double duration, double position, long updatedAt, int mask) {
        return new MediaItem2(item.key, kind, item.itemKind, item.epgId, item.streamUrl, item.group, item.poster, item.year, item.plot, item.category, item.genre, item.cast, item.director, item.name, duration, item.releaseDate, item.rating, item.containerExtension, item.season, item.episode, item.seriesTitle, item.episodeTitle, position, updatedAt, item.episodeId);
    }

    /** item as the episode whose own id is [episodeId]. */
    public static MediaItem2 ofEpisode(MediaItem2 item, String episodeId) {
        return new MediaItem2(item.key, item.kind, item.itemKind, item.epgId, item.streamUrl, item.group, item.poster, item.year, item.plot, item.category, item.genre, item.cast, item.director, item.name, item.duration, item.releaseDate, item.rating, item.containerExtension, item.season, item.episode, item.seriesTitle, item.episodeTitle, item.position, item.updatedAt, episodeId);
    }

    /** Its stored form: the fields under their own names (see MediaItem2Serializer). */
    public static KSerializer<MediaItem2> serializer() {
        return MediaItem2Serializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem2)) {
            return false;
        }
        MediaItem2 item = (MediaItem2) other;
        return Objects2.equal(key, item.key)
                && Objects2.equal(kind, item.kind)
                && Objects2.equal(itemKind, item.itemKind)
                && Objects2.equal(epgId, item.epgId)
                && Objects2.equal(streamUrl, item.streamUrl)
                && Objects2.equal(group, item.group)
                && Objects2.equal(poster, item.poster)
                && Objects2.equal(year, item.year)
                && Objects2.equal(plot, item.plot)
                && Objects2.equal(category, item.category)
                && Objects2.equal(genre, item.genre)
                && Objects2.equal(cast, item.cast)
                && Objects2.equal(director, item.director)
                && Objects2.equal(name, item.name)
                && Objects2.equal(duration, item.duration)
                && Objects2.equal(releaseDate, item.releaseDate)
                && Objects2.equal(rating, item.rating)
                && Objects2.equal(containerExtension, item.containerExtension)
                && Objects2.equal(season, item.season)
                && Objects2.equal(episode, item.episode)
                && Objects2.equal(seriesTitle, item.seriesTitle)
                && Objects2.equal(episodeTitle, item.episodeTitle)
                && Double.compare(position, item.position) == 0
                && updatedAt == item.updatedAt;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = result * 31 + (kind == null ? 0 : kind.hashCode());
        result = result * 31 + (itemKind == null ? 0 : itemKind.hashCode());
        result = result * 31 + (epgId == null ? 0 : epgId.hashCode());
        result = result * 31 + (streamUrl == null ? 0 : streamUrl.hashCode());
        result = result * 31 + (group == null ? 0 : group.hashCode());
        result = result * 31 + (poster == null ? 0 : poster.hashCode());
        result = result * 31 + (year == null ? 0 : year.hashCode());
        result = result * 31 + (plot == null ? 0 : plot.hashCode());
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (genre == null ? 0 : genre.hashCode());
        result = result * 31 + (cast == null ? 0 : cast.hashCode());
        result = result * 31 + (director == null ? 0 : director.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        result = result * 31 + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = result * 31 + (rating == null ? 0 : rating.hashCode());
        result = result * 31 + (containerExtension == null ? 0 : containerExtension.hashCode());
        result = result * 31 + (season == null ? 0 : season.hashCode());
        result = result * 31 + (episode == null ? 0 : episode.hashCode());
        result = result * 31 + (seriesTitle == null ? 0 : seriesTitle.hashCode());
        result = result * 31 + (episodeTitle == null ? 0 : episodeTitle.hashCode());
        result = result * 31 + Double.hashCode(position);
        result = result * 31 + Long.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        return "MediaItem2(key=" + key + ", kind=" + kind + ", name=" + name + ", position=" + position + ", duration=" + duration + ")";
    }
}
