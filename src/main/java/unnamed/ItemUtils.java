/*
 * Helpers for a list of playback entries (MediaItem2) of the kinds live, movies and series, and
 * for converting between Interval items and that cached entry form. withValidNames is the common
 * first step: it drops entries whose key is empty and caps the rest through CollectionUtils.take
 * with 20. The lookup, filtering and update helpers all read through it. The judging helpers rate
 * one entry by its position, duration and updatedAt against a caller-supplied time in
 * milliseconds.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemUtils {
    public static final ItemUtils instance = new ItemUtils();
    /**
     * These are the only kinds withUpdatedItem accepts. kindOf always returns one of them, or null
     * for a null item.
     */
    public static final List<String> kinds = CollectionsKt.listOf(new String[]{"live", "movies", "series"});

    /**
     * The key a film's or series' stream facts stand under (ViewStateUpdater's label): its id, as the
     * film player stores them (PlaybackViewModel.vod's pendingMediaKey); null for an item without one.
     */
    public static String describe(VodItem item) {
        String id = item.id;
        // An empty id is treated like a missing one, so callers only need a null check.
        return id == null || id.isEmpty() ? null : id;
    }

    /**
     * Matches the name exactly against keys among the valid entries. A null or empty name returns
     * null without scanning, and if keys repeat, the first match wins.
     */
    public static MediaItem2 findItemByName(ItemList library, String name) {
        MediaItem2 mediaItem2 = null;
        if (name != null) {
            if (name.length() == 0) {
                return null;
            }
            Iterator iterator = withValidNames(library).items.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Equality.areEqual(((MediaItem2) next).key, name)) {
                    mediaItem2 = (MediaItem2) next;
                    break;
                }
            }
        }
        return mediaItem2;
    }

    public static boolean isFresh(MediaItem2 mediaItem, long nowMillis) {
        // Entries older than 30 days are dropped
        if (mediaItem == null || mediaItem.key.length() == 0 || nowMillis - mediaItem.updatedAt > 2592000000L) {
            return false;
        }
        Double d = mediaItem.duration;
        // Live entries and entries without a duration pass on age alone. For example, with
        // duration 3600, position 3550 is above 3540 and position 20 is below 30, so both are
        // rejected.
        if (!Equality.areEqual(mediaItem.kind, "live") && d != null) {
            double position = mediaItem.position;
            // Barely started or almost finished items don't count
            if (position < 30.0d || position > d - 60.0d) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts only non-live entries with a non-empty key, saved within the age limit, whose
     * position lies inside the last 60 of a positive duration. This is the band that isFresh
     * rejects at its upper end.
     */
    public static boolean isResumable(MediaItem2 mediaItem, long nowMillis) {
        if (mediaItem != null) {
            // 2592000000 ms is 30 × 24 × 3600 × 1000, which is thirty days.
            if (mediaItem.key.length() == 0 || Equality.areEqual(mediaItem.kind, "live") || nowMillis - mediaItem.updatedAt > 2592000000L) {
                return false;
            }
            Double d = mediaItem.duration;
            if (d != null) {
                // For example, duration 3600 and position 3545 give 3545 > 3540, so the result is
                // true. A zero duration is rejected before the comparison.
                return d.doubleValue() > 0.0d && mediaItem.position > d.doubleValue() - 60.0d;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the first non-empty value in this order: historyKey, id, Interval.nameKey (unless it
     * equals "name:"), name, url. Returns null for a null item or when all of them are empty.
     * toCacheItem uses the result as the entry key.
     */
    public static String getDisplayName(Interval item) {
        if (item != null) {
            String historyKey = item.historyKey;
            if (historyKey != null) {
                if (!(historyKey.length() > 0)) {
                    historyKey = null;
                }
                if (historyKey != null) {
                    return historyKey;
                }
            }
            String id = item.id;
            if (!(id.length() > 0)) {
                id = null;
            }
            if (id != null) {
                return id;
            }
            String nameKey = Interval.nameKey(item);
            if (nameKey.length() > 0 && !Equality.areEqual(nameKey, "name:")) {
                return nameKey;
            }
            String name = item.name;
            if (name.length() == 0) {
                name = null;
            }
            if (name != null) {
                return name;
            }
            String url = item.url;
            if (url.length() != 0) {
                return url;
            }
            return null;
        }
        return null;
    }

    /**
     * Keeps the order produced by withValidNames and applies isFresh with the same time to each
     * entry.
     */
    public static ArrayList filterFresh(ItemList library, long nowMillis) {
        Iterable items = withValidNames(library).items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : items) {
            if (isFresh((MediaItem2) obj, nowMillis)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static Integer remainingMinutes(MediaItem2 mediaItem) {
        if (mediaItem != null) {
            Double d = mediaItem.duration;
            if (d != null && !(d.doubleValue() <= 0.0d)) {
                // For example, duration 3600 and position 3000 give round(600 / 60) = 10. A
                // position past the end rounds to a negative value that is clamped to 0. The
                // result is null for a null item or for a duration that is missing or not
                // positive.
                return (int) Math.max(0.0d, Math.round((d.doubleValue() - mediaItem.position) / 60.0d));
            }
            return null;
        }
        return null;
    }

    public static ItemList withValidNames(ItemList library) {
        Iterable iterable;
        List<MediaItem2> list;
        // A null library or a null items list is treated as empty, so the result is always a new
        // ItemList and never null.
        if (library == null || (list = library.items) == null) {
            iterable = CollectionsKt.emptyList();
        } else {
            iterable = list;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((MediaItem2) obj).key.length() > 0) {
                arrayList.add(obj);
            }
        }
        return new ItemList(CollectionUtils.take(arrayList, 20));
    }

    public static double progressFraction(MediaItem2 mediaItem) {
        if (mediaItem != null) {
            Double d = mediaItem.duration;
            if (d != null && !(d.doubleValue() <= 0.0d)) {
                // For example, position 900 of duration 3600 gives 0.25. Negative positions and
                // positions past the duration are clamped into the range 0 to 1.
                double min = Math.min(1.0d, Math.max(0.0d, mediaItem.position / d.doubleValue()));
                return min;
            }
            return 0.0d;
        }
        return 0.0d;
    }

    public static ItemList withUpdatedItem(ItemList library, String kind, MediaItem2 item, long savedAt) {
        ItemList withValidNames = withValidNames(library);
        // An unknown kind or an empty key leaves the list as withValidNames returned it.
        if (kinds.contains(kind) && item.key.length() != 0) {
            Double valueOf = Double.valueOf(item.position);
            // A NaN position becomes 0 and a negative one is raised to 0, so the stored position
            // is never negative or NaN.
            if (Double.isNaN(valueOf.doubleValue())) {
                valueOf = null;
            }
            double max = Math.max(0.0d, valueOf != null ? valueOf.doubleValue() : 0.0d);
            Double d = item.duration;
            // Copy with the new kind, duration, position and save time
            MediaItem2 updated = MediaItem2.copy(item, kind, (d == null || d.doubleValue() <= 0.0d) ? null : d, max, savedAt, 4177917);
            List single = CollectionsKt.listOf(updated);
            Iterable iterable = withValidNames.items;
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (!Equality.areEqual(((MediaItem2) obj).key, updated.key)) {
                    arrayList.add(obj);
                }
            }
            // The new entry goes first and any older entry with the same key is removed. Saving an
            // item therefore moves it to the front before the list is capped again with take at
            // 20.
            return new ItemList(CollectionUtils.take(CollectionsKt.plus((java.util.Collection) single, (Iterable) arrayList), 20));
        }
        return withValidNames;
    }

    /**
     * A kind already listed in kinds is kept. Otherwise MOVIE maps to movies, SERIES or a
     * non-empty seriesId maps to series, and everything else maps to live.
     */
    public static String kindOf(Interval item) {
        String result;
        if (item == null) {
            return null;
        }
        String kind = item.kind;
        if (CollectionUtils.contains(kinds, kind)) {
            return kind;
        }
        ItemKind itemKind = item.itemKind;
        if (itemKind == ItemKind.MOVIE) {
            result = "movies";
        } else {
            String seriesId;
            if (itemKind == ItemKind.SERIES || ((seriesId = item.seriesId) != null && seriesId.length() != 0)) {
                return "series";
            }
            result = "live";
        }
        return result;
    }

    public static MediaItem2 toCacheItem(Interval item, String kind) {
        String displayName = getDisplayName(item);
        // An item with no display name gets an empty key, and withValidNames later drops such
        // entries.
        String key = displayName == null ? "" : displayName;
        ItemKind itemKind = item.itemKind;
        String epgId = item.epgId;
        String streamUrl = item.streamUrl;
        // An empty or missing streamUrl falls back to the item's url.
        if (streamUrl != null) {
            if (!(streamUrl.length() != 0)) {
                streamUrl = null;
            }
            if (streamUrl == null) {
                streamUrl = item.url;
            }
        } else {
            streamUrl = item.url;
        }
        String category = item.category;
        String categoryLabel = category == null ? "" : category;
        String poster = item.poster;
        // The poster falls back to the logo, and an empty value of either one becomes null.
        if (poster != null) {
            if (!(poster.length() != 0)) {
                poster = null;
            }
            if (poster == null) {
                String logo = item.logo;
                poster = logo != null && logo.length() != 0 ? logo : null;
            }
        } else {
            String logo = item.logo;
            poster = logo != null && logo.length() != 0 ? logo : null;
        }
        // category is passed twice: once defaulted to an empty string and once as given, possibly
        // null.
        MediaItem2 mediaItem = new MediaItem2(key, kind, itemKind, epgId, streamUrl, categoryLabel, poster, item.year, item.plot, item.category, item.genre, item.cast, item.director, item.name, item.duration, item.releaseDate, item.rating, item.containerExtension, item.season, item.episode, item.seriesTitle, item.episodeTitle, 8388608);
        return mediaItem;
    }

    /**
     * Rebuilds an Interval from a cached entry. A missing name becomes an empty string, fields the
     * cache does not keep are passed as null, and the cached key and kind are passed last.
     */
    public static Interval toRawItem(MediaItem2 cached) {
        String cachedName = cached.name;
        String name = cachedName == null ? "" : cachedName;
        String key = cached.key;
        String kind = cached.kind;
        ItemKind itemKind = cached.itemKind;
        String epgId = cached.epgId;
        String streamUrl = cached.streamUrl;
        String poster = cached.poster;
        Integer year = cached.year;
        String plot = cached.plot;
        String category = cached.category;
        String genre = cached.genre;
        String cast = cached.cast;
        String director = cached.director;
        Double duration = cached.duration;
        String releaseDate = cached.releaseDate;
        String rating = cached.rating;
        String containerExtension = cached.containerExtension;
        Integer season = cached.season;
        Integer episode = cached.episode;
        String seriesTitle = cached.seriesTitle;
        String episodeTitle = cached.episodeTitle;
        Interval item = new Interval("", "", name, itemKind, null, category, epgId, null, null, null, streamUrl, year, null, poster, plot, genre, null, cast, director, duration, null, releaseDate, rating, containerExtension, season, episode, seriesTitle, episodeTitle, null, key, kind, -1877929072);
        return item;
    }
}
