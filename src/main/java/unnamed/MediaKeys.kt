package unnamed

import java.util.Locale

/**
 * The key a channel is saved and looked up by (favourites, channel lists, the channel table's
 * key column): "id:" and the provider's id, or "url:" and its stream URL when it has no id.
 */
fun channelKey(channel: ChannelInfo): String =
    if (channel.id.isNotBlank()) "id:" + channel.id else "url:" + channel.url

/**
 * The key a film or series is saved and looked up by (vod_item's key column): its provider id
 * when known, else its title, lowercased with spaces collapsed, plus the year when known.
 */
fun mediaKey(id: String?, year: Int?, title: String): String {
    if (!id.isNullOrBlank()) return "vod:$id"
    val name = title.trim().lowercase(Locale.ROOT).replace(Regex("\\s+"), " ")
    return if (year != null && year != 0) "title:$name ($year)" else "title:$name"
}

/**
 * The key an item to play is looked up by in the channel index and the parental lock list, as
 * channelKey gives it for the same channel: "id:" and its id, or "url:" and its address.
 */
fun playbackKey(item: Interval): String =
    if (item.id.isNotBlank()) "id:" + item.id else "url:" + item.url
