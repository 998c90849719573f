/*
 * Immutable row of catalog data. Three ints and a long head it, then three required strings, then
 * optional metadata such as year, rating, images, genre, plot, trailer and url. It supplies value
 * equality, a hash over every field and a labelled text form.
 */
package unnamed;

public final class VodRow {
    /**
     * generation, kind and position are primitives, so they can never be null. They are compared
     * and hashed first.
     */
    public final long generation;
    public final int kind;
    public final int position;
    public final String key;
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

    public VodRow(long generation, int kind, int position, String key, String id, String title, String seriesId, Integer year, Double rating, String poster, String group, Double duration, String genre, String plot, Double added, String backdrop, String trailer, String url) {
        // key, id and title are required: getClass() throws NullPointerException if any is null.
        // Every later reference field may be null.
        key.getClass();
        id.getClass();
        title.getClass();
        this.generation = generation;
        this.kind = kind;
        this.position = position;
        this.key = key;
        this.id = id;
        this.title = title;
        this.seriesId = seriesId;
        this.year = year;
        this.rating = rating;
        this.poster = poster;
        this.group = group;
        this.duration = duration;
        this.genre = genre;
        this.plot = plot;
        this.added = added;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodRow)) {
            return false;
        }
        VodRow vodRow = (VodRow) obj;
        // Compares all eighteen fields. The boxed Integer and Double fields go through
        // Objects2.equal, so two nulls count as equal. Under Double.equals, NaN matches NaN while
        // 0.0 and -0.0 do not.
        return this.generation == vodRow.generation && this.kind == vodRow.kind && this.position == vodRow.position && Objects2.equal(this.key, vodRow.key) && Objects2.equal(this.id, vodRow.id) && Objects2.equal(this.title, vodRow.title) && Objects2.equal(this.seriesId, vodRow.seriesId) && Objects2.equal(this.year, vodRow.year) && Objects2.equal(this.rating, vodRow.rating) && Objects2.equal(this.poster, vodRow.poster) && Objects2.equal(this.group, vodRow.group) && Objects2.equal(this.duration, vodRow.duration) && Objects2.equal(this.genre, vodRow.genre) && Objects2.equal(this.plot, vodRow.plot) && Objects2.equal(this.added, vodRow.added) && Objects2.equal(this.backdrop, vodRow.backdrop) && Objects2.equal(this.trailer, vodRow.trailer) && Objects2.equal(this.url, vodRow.url);
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        int iHashCode2;
        int iHashCode3;
        int iHashCode4;
        int iHashCode5;
        int iHashCode6;
        int iHashCode7;
        int iHashCode8;
        int iHashCode9;
        int iHashCode10;
        int iHashCode11;
        // The seed is generation's hash times 31, into which kind is folded. position, key, id and
        // title are then folded in turn with multiplier 31.
        int iHashCode17 = StringFormatter.hashInt(this.kind, Long.hashCode(this.generation) * 31, 31);
        int iCombineHashString = StringFormatter.combineHashString(StringFormatter.combineHashString(StringFormatter.combineHashString(StringFormatter.hashInt(this.position, iHashCode17, 31), 31, this.key), 31, this.id), 31, this.title);
        String str = this.seriesId;
        // i doubles as the url hash and stays 0 when url is null.
        int i = 0;
        if (str == null) {
            iHashCode = 0;
        } else {
            iHashCode = str.hashCode();
        }
        // Each nullable field follows the same step: add its hash, or 0 when null, then multiply
        // by 31. The order must match the field order for the result to stay stable.
        int i2 = (iCombineHashString + iHashCode) * 31;
        Integer num = this.year;
        if (num == null) {
            iHashCode2 = 0;
        } else {
            iHashCode2 = num.hashCode();
        }
        // For example, with year 2020 and a running value of h, this step yields (h + 2020) * 31.
        int i3 = (i2 + iHashCode2) * 31;
        Double d = this.rating;
        if (d == null) {
            iHashCode3 = 0;
        } else {
            iHashCode3 = d.hashCode();
        }
        int i4 = (i3 + iHashCode3) * 31;
        String str2 = this.poster;
        if (str2 == null) {
            iHashCode4 = 0;
        } else {
            iHashCode4 = str2.hashCode();
        }
        int i5 = (i4 + iHashCode4) * 31;
        String str3 = this.group;
        if (str3 == null) {
            iHashCode5 = 0;
        } else {
            iHashCode5 = str3.hashCode();
        }
        int i6 = (i5 + iHashCode5) * 31;
        Double d2 = this.duration;
        if (d2 == null) {
            iHashCode6 = 0;
        } else {
            iHashCode6 = d2.hashCode();
        }
        int i7 = (i6 + iHashCode6) * 31;
        String str4 = this.genre;
        if (str4 == null) {
            iHashCode7 = 0;
        } else {
            iHashCode7 = str4.hashCode();
        }
        int i8 = (i7 + iHashCode7) * 31;
        String str5 = this.plot;
        if (str5 == null) {
            iHashCode8 = 0;
        } else {
            iHashCode8 = str5.hashCode();
        }
        int i9 = (i8 + iHashCode8) * 31;
        Double d3 = this.added;
        if (d3 == null) {
            iHashCode9 = 0;
        } else {
            iHashCode9 = d3.hashCode();
        }
        int i10 = (i9 + iHashCode9) * 31;
        String str6 = this.backdrop;
        if (str6 == null) {
            iHashCode10 = 0;
        } else {
            iHashCode10 = str6.hashCode();
        }
        int i11 = (i10 + iHashCode10) * 31;
        String str7 = this.trailer;
        if (str7 == null) {
            iHashCode11 = 0;
        } else {
            iHashCode11 = str7.hashCode();
        }
        int i12 = (i11 + iHashCode11) * 31;
        String str8 = this.url;
        // url is added last without a trailing multiply, ending the chain.
        if (str8 != null) {
            i = str8.hashCode();
        }
        return i12 + i;
    }

    public final String toString() {
        // The labels and their order match the constructor parameters, one label per field.
        StringBuilder sb = new StringBuilder("VodRow(generation=");
        sb.append(this.generation);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", key=");
        sb.append(this.key);
        // Appends the id and title labels, each followed by its value, in one call.
        BuilderUtils.appendPairs(sb, ", id=", this.id, ", title=", this.title);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", duration=");
        sb.append(this.duration);
        // genre and plot are appended as a pair, in the same label-then-value form.
        BuilderUtils.appendPairs(sb, ", genre=", this.genre, ", plot=", this.plot);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", backdrop=");
        sb.append(this.backdrop);
        // The last pair covers trailer and url; the closing parenthesis follows.
        BuilderUtils.appendPairs(sb, ", trailer=", this.trailer, ", url=", this.url);
        sb.append(")");
        return sb.toString();
    }
}
