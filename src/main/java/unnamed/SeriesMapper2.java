package unnamed;

/**
 * Maps a film or series catalogue entry to an item to play.
 */
public final class SeriesMapper2 {
    /** Runs of whitespace. */
    public static final TextPattern PATTERN = new TextPattern("\\s+");

    private SeriesMapper2() {
    }

    /**
     * The entry as an item to play: its id, address, title, kind and descriptive fields. category
     * replaces the entry's group when given. An entry without an address cannot be played, and
     * gives null.
     */
    public static Interval toInterval(VodItem vodItem, String category) {
        if (vodItem == null) {
            return null;
        }
        String url = vodItem.url;
        if (url == null || StringUtils.isBlank(url)) {
            return null;
        }
        String group = category != null ? category : vodItem.group;
        String kind = vodItem.kind == ItemKind.SERIES ? "series" : "movies";
        Double rating = vodItem.rating;
        return new Interval(vodItem.id, url, vodItem.title, vodItem.kind, null, group, null, null, null, null, url, vodItem.year, vodItem.seriesId,
                vodItem.poster, vodItem.plot, vodItem.genre, vodItem.id, vodItem.cast, vodItem.director, vodItem.duration, null, null,
                rating != null ? String.valueOf(rating) : null, null, null, null, null, null, group, null, kind, 0);
    }
}
