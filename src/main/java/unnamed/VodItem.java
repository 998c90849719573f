/*
 * Holds one catalog entry, a movie or a series, with eighteen raw fields and a set of display
 * fields that every constructor derives from them. The first constructor serves deserialization: a
 * presence bitmask says which arguments were read, the first three are required, and missing
 * optional ones become null or the default episode list. The other two build items directly, one
 * storing every argument and one nulling the arguments a bitmask selects. equals, hashCode and
 * toString cover only the raw fields, since the derived ones follow from them.
 */
package unnamed;

import java.util.List;

public final class VodItem implements MediaItem {
    public static final VodItemCompanion Companion;
    /**
     * Holds one slot per raw field in declaration order; only kind (slot 0) and episodes (slot 15)
     * get a serializer here, and the rest stay null. PUBLICATION mode lets racing threads each run
     * the factory, but all of them see the first value published.
     */
    public static final kotlin.Lazy[] childSerializers;
    public final ItemKind kind;
    public final String id;
    public final String title;
    public final String seriesId;
    public final Integer year;
    public final Double rating;
    public final String poster;
    public final String group;
    public final Double duration;
    public final String genre;
    public final String plot;
    public final Double added;
    public final String backdrop;
    public final String trailer;
    public final String url;
    /**
     * This is never null when it comes from the first or the third constructor, because a missing
     * list becomes j41.j.
     */
    public final List episodes;
    public final String cast;
    public final String director;
    /** The text the detail screen shows under the title: the plot. */
    public final String description;
    /** The artwork a card shows: the poster. */
    public final String imageUrl;
    /** A card's second line: the year and the first genre, " · " between them ("" when neither is known). */
    public final String subtitle;
    /** The detail screen's names for title, backdrop, poster, trailer and director. */
    public final String name;
    public final String backdropUrl;
    public final String posterUrl;
    public final String trailerUrl;
    public final String directors;
    /** kind as a MediaType: SERIES for a series, MOVIE otherwise. */
    public final MediaType type;

    static {
        Companion = new VodItemCompanion();
        SerializerFactory objectSerializerFactory = new SerializerFactory((byte) 25);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        kotlin.Lazy[] serializers = new kotlin.Lazy[18];
        serializers[0] = di1.B(mode, objectSerializerFactory);
        serializers[1] = null;
        serializers[2] = null;
        serializers[3] = null;
        serializers[4] = null;
        serializers[5] = null;
        serializers[6] = null;
        serializers[7] = null;
        serializers[8] = null;
        serializers[9] = null;
        serializers[10] = null;
        serializers[11] = null;
        serializers[12] = null;
        serializers[13] = null;
        serializers[14] = null;
        serializers[15] = di1.B(mode, new SerializerFactory((byte) 26));
        serializers[16] = null;
        serializers[17] = null;
        childSerializers = serializers;
    }

    public VodItem(int i, ItemKind itemKind, String str, String str2, String str3, Integer num, Double d, String str4, String str5, Double d2, String str6, String str7, Double d3, String str8, String str9, String str10, List list, String str11, String str12) {
        // Bits 0 to 2 (mask 7) stand for kind, id and title and must all be set. For example, i =
        // 5 lacks the id bit, 5 & 7 = 5, and throwMissingField reports the gap.
        if ((i & 7) != 7) {
            SerialHelpers.throwMissingField(i, 7, VodItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = itemKind;
        this.id = str;
        this.title = str2;
        // From here on each field has its own bit, doubling from 8 for seriesId up to 131072 for
        // director; a clear bit stores null whatever argument was passed.
        if ((i & 8) == 0) {
            this.seriesId = null;
        } else {
            this.seriesId = str3;
        }
        if ((i & 16) == 0) {
            this.year = null;
        } else {
            this.year = num;
        }
        if ((i & 32) == 0) {
            this.rating = null;
        } else {
            this.rating = d;
        }
        if ((i & 64) == 0) {
            this.poster = null;
        } else {
            this.poster = str4;
        }
        if ((i & 128) == 0) {
            this.group = null;
        } else {
            this.group = str5;
        }
        if ((i & 256) == 0) {
            this.duration = null;
        } else {
            this.duration = d2;
        }
        if ((i & 512) == 0) {
            this.genre = null;
        } else {
            this.genre = str6;
        }
        if ((i & 1024) == 0) {
            this.plot = null;
        } else {
            this.plot = str7;
        }
        if ((i & 2048) == 0) {
            this.added = null;
        } else {
            this.added = d3;
        }
        if ((i & 4096) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = str8;
        }
        if ((i & 8192) == 0) {
            this.trailer = null;
        } else {
            this.trailer = str9;
        }
        if ((i & 16384) == 0) {
            this.url = null;
        } else {
            this.url = str10;
        }
        if ((32768 & i) == 0) {
            // The episode list (bit 32768) falls back to j41.j instead of null.
            this.episodes = j41.j;
        } else {
            this.episodes = list;
        }
        if ((65536 & i) == 0) {
            this.cast = null;
        } else {
            this.cast = str11;
        }
        if ((i & 131072) == 0) {
            this.director = null;
        } else {
            this.director = str12;
        }
        // These lines run after the raw fields are set because they read them; most of them simply
        // alias a raw value.
        this.description = this.plot;
        this.imageUrl = this.poster;
        // For year 2021 and genre "Drama, Comedy" this gives "2021 · Drama".
        this.subtitle = subtitleOf(this.year, this.genre);
        this.name = this.title;
        this.backdropUrl = this.backdrop;
        this.posterUrl = this.poster;
        this.trailerUrl = this.trailer;
        this.directors = this.director;
        // Any kind other than SERIES maps to MOVIE.
        this.type = this.kind == ItemKind.SERIES ? MediaType.SERIES : MediaType.MOVIE;
    }

    /**
     * Stores every argument as given, so nothing here turns a null episodes argument into j41.j.
     */
    public VodItem(ItemKind kind, String id, String title, String str, Integer num, Double d, String str2, String str3, Double d2, String str4, String str5, Double d3, String str6, String str7, String str8, List episodes, String str9, String str10) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.seriesId = str;
        this.year = num;
        this.rating = d;
        this.poster = str2;
        this.group = str3;
        this.duration = d2;
        this.genre = str4;
        this.plot = str5;
        this.added = d3;
        this.backdrop = str6;
        this.trailer = str7;
        this.url = str8;
        this.episodes = episodes;
        this.cast = str9;
        this.director = str10;
        this.description = this.plot;
        this.imageUrl = this.poster;
        this.subtitle = subtitleOf(this.year, this.genre);
        this.name = this.title;
        this.backdropUrl = this.backdrop;
        this.posterUrl = this.poster;
        this.trailerUrl = this.trailer;
        this.directors = this.director;
        this.type = this.kind == ItemKind.SERIES ? MediaType.SERIES : MediaType.MOVIE;
    }

    /**
     * Here a set bit means null: i = 16 makes year null whatever num holds. group (str5) has no
     * bit and always passes through, episodes is always j41.j, and cast and director are always
     * null.
     */
    public VodItem(ItemKind itemKind, String str, String str2, String str3, Integer num, Double d, String str4, String str5, Double d2, String str6, String str7, Double d3, String str8, String str9, String str10, int i) {
        this(itemKind, str, str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : num, (i & 32) != 0 ? null : d, (i & 64) != 0 ? null : str4, str5, (i & 256) != 0 ? null : d2, (i & 512) != 0 ? null : str6, (i & 1024) != 0 ? null : str7, (i & 2048) != 0 ? null : d3, (i & 4096) != 0 ? null : str8, (i & 8192) != 0 ? null : str9, (i & 16384) != 0 ? null : str10, j41.j, null, null);
    }

    /**
     * Compares the eighteen raw fields in declaration order, kind by reference and the rest
     * through Equality.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodItem)) {
            return false;
        }
        VodItem vodItem = (VodItem) other;
        if (this.kind != vodItem.kind) {
            return false;
        }
        boolean areEqual = Equality.areEqual(this.id, vodItem.id);
        if (!areEqual) {
            return false;
        }
        if (!Equality.areEqual(this.title, vodItem.title)) {
            return false;
        }
        if (!Equality.areEqual(this.seriesId, vodItem.seriesId)) {
            return false;
        }
        if (!Equality.areEqual(this.year, vodItem.year)) {
            return false;
        }
        if (!Equality.areEqual(this.rating, vodItem.rating)) {
            return false;
        }
        if (!Equality.areEqual(this.poster, vodItem.poster)) {
            return false;
        }
        if (!Equality.areEqual(this.group, vodItem.group)) {
            return false;
        }
        if (!Equality.areEqual(this.duration, vodItem.duration)) {
            return false;
        }
        if (!Equality.areEqual(this.genre, vodItem.genre)) {
            return false;
        }
        if (!Equality.areEqual(this.plot, vodItem.plot)) {
            return false;
        }
        if (!Equality.areEqual(this.added, vodItem.added)) {
            return false;
        }
        if (!Equality.areEqual(this.backdrop, vodItem.backdrop)) {
            return false;
        }
        boolean areEqual2 = Equality.areEqual(this.trailer, vodItem.trailer);
        if (!areEqual2) {
            return false;
        }
        if (!Equality.areEqual(this.url, vodItem.url)) {
            return false;
        }
        if (!Equality.areEqual(this.episodes, vodItem.episodes)) {
            return false;
        }
        if (!Equality.areEqual(this.cast, vodItem.cast)) {
            return false;
        }
        return Equality.areEqual(this.director, vodItem.director);
    }

    @Override
    public final int hashCode() {
        // Uses the usual fold that multiplies by 31, over the same fields as equals, with a null
        // field adding 0. kind, id and title are folded through combineHashString and episodes
        // through combineHashList, and int overflow simply wraps as Java arithmetic does.
        int combineHashString = StringFormatter.combineHashString(StringFormatter.combineHashString(this.kind.hashCode() * 31, 31, this.id), 31, this.title);
        String str = this.seriesId;
        int hashCode = (combineHashString + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.year;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Double d = this.rating;
        int hashCode3 = (hashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        String str2 = this.poster;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.group;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d2 = this.duration;
        int hashCode6 = (hashCode5 + (d2 == null ? 0 : d2.hashCode())) * 31;
        String str4 = this.genre;
        int hashCode7 = (hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.plot;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Double d3 = this.added;
        int hashCode9 = (hashCode8 + (d3 == null ? 0 : d3.hashCode())) * 31;
        String str6 = this.backdrop;
        int hashCode10 = (hashCode9 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.trailer;
        int hashCode11 = (hashCode10 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.url;
        int combineHashList = StringFormatter.combineHashList((hashCode11 + (str8 == null ? 0 : str8.hashCode())) * 31, 31, this.episodes);
        String str9 = this.cast;
        int hashCode12 = (combineHashList + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.director;
        return hashCode12 + (str10 != null ? str10.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists each raw field as name=value in declaration order; sb.append prints a null field
        // as null.
        StringBuilder sb = new StringBuilder("VodItem(kind=");
        sb.append(this.kind);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        BuilderUtils.appendPairs(sb, this.title, ", seriesId=", this.seriesId, ", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", poster=");
        BuilderUtils.appendPairs(sb, this.poster, ", group=", this.group, ", duration=");
        sb.append(this.duration);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", backdrop=");
        BuilderUtils.appendPairs(sb, this.backdrop, ", trailer=", this.trailer, ", url=");
        sb.append(this.url);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", cast=");
        sb.append(this.cast);
        sb.append(", director=");
        sb.append(this.director);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds the text from the year alone, then the first genre piece, so both, either or neither
     * may appear.
     */
    private static String subtitleOf(Integer year, String genre) {
        StringBuilder text = new StringBuilder();
        if (year != null) {
            text.append(year);
        }
        // The genre is cut at the first comma or slash and trimmed, so "Sci-Fi/Action" gives
        // "Sci-Fi". A blank genre, or one that starts with a separator, gives "" and only the year
        // shows. Splitting "" yields one empty piece, so index 0 always exists.
        String first = genre == null ? "" : genre.split("[,/]", -1)[0].trim();
        if (first.length() > 0) {
            if (text.length() > 0) {
                // The separator is added only after a year, so a genre alone gets no leading
                // separator: year null and "Drama" give "Drama".
                text.append(" \u00b7 ");
            }
            text.append(first);
        }
        return text.toString();
    }
}
