package unnamed

/** The channel a stored row describes; stored texts are decoded with the catalogue's codec. */
fun ChannelRow.toChannelInfo(codec: RowCodec): ChannelInfo = ChannelInfo(
    id = id,
    name = codec.decode(name),
    url = codec.decode(url),
    logo = logo?.let(codec::decode),
    group = group?.let(codec::decode),
    epgId = epgId,
    userAgent = userAgent,
    cmd = cmd?.let(codec::decode),
    resolve = resolve?.let(codec::decode),
)

/** The film or series a stored row describes (kind 0 is a film, 1 a series). */
fun VodRow.toVodItem(codec: RowCodec): VodItem = VodItem(
    if (kind == 0) ItemKind.MOVIE else ItemKind.SERIES,
    id,
    title,
    seriesId,
    year,
    rating,
    poster?.let(codec::decode),
    group?.let(codec::decode),
    duration,
    genre,
    plot,
    added,
    backdrop?.let(codec::decode),
    trailer?.let(codec::decode),
    url?.let(codec::decode),
    emptyList<Episode>(),
    null,
    null,
)

/** A film or series with only the fields the similarity ranking reads. */
fun VodItem(kind: ItemKind, id: String, title: String, rating: Double?, groupTitle: String?, genre: String?): VodItem =
    VodItem(kind, id, title, null, null, rating, null, groupTitle, null, genre, null, null, null, null, null, emptyList<Episode>(), null, null)

/** A copy of the item with the given fields replaced. */
fun VodItem.copy(
    director: String? = this.director,
    backdrop: String? = this.backdrop,
    plot: String? = this.plot,
    genre: String? = this.genre,
    duration: Double? = this.duration,
    rating: Double? = this.rating,
    year: Int? = this.year,
    added: Double? = this.added,
    cast: String? = this.cast,
    trailer: String? = this.trailer,
): VodItem = VodItem(
    kind, id, title, seriesId, year, rating, poster, group, duration, genre, plot, added, backdrop,
    trailer, url, episodes, cast, director,
)
