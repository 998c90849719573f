package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/*
 * What the options panel (SettingsPanelContent kind 3, SettingsPanel.Panel) reads in the live
 * player: its open tab, the stream's tracks, and the stream formats it cycles through.
 */

/**
 * The live player's state as the panel reads it: the key handler's track kind (zk3) as the tab
 * it opens (audio, subtitles); the picture tab and the panel's own tabs stay as they are.
 */
fun panelState(state: PlayerUiState): MutableState<PlayerUiState> {
    val tab = when (state.openPanel) {
        zk3.AUDIO -> PanelTab.AUDIO
        zk3.TEXT -> PanelTab.SUBTITLES
        else -> state.openPanel
    }
    return mutableStateOf(if (tab === state.openPanel) state else state.copy(openPanel = tab))
}

/**
 * The tracks of [player] as the panel lists them (PlayerState2's audio and text tracks and the
 * chosen ones), named as PlaybackController2 names them, so that a chosen row selects its track.
 */
fun panelTracks(player: ExoPlayer?): MutableState<PlayerState2> {
    val empty = PlayerState2(262143, 0L, false)
    if (player == null) return mutableStateOf(empty)
    val audio = PlaybackController2.listTracks(player.currentTracks, C.TRACK_TYPE_AUDIO).map { it as Track }
    val text = PlaybackController2.listTracks(player.currentTracks, C.TRACK_TYPE_TEXT).map { it as Track }
    return mutableStateOf(
        PlayerState2.copy(
            empty, false, false, false, false, null, null, null,
            audio.map { AudioTrackInfo(it.id, it.language, it.label) }, audio.firstOrNull { it.selected }?.id,
            text.map { TextTrack(it.id, it.language, it.label) }, text.firstOrNull { it.selected }?.id,
            null, null, null, 0x1ffff and (1024 or 2048 or 4096 or 8192).inv(),
        ),
    )
}

/**
 * The stream formats a live channel can be asked for (PlayerUiState.playbackFormat): as the
 * playlist gives it (null), as an MPEG-TS stream or as HLS. The panel's format row steps through
 * them in this order.
 */
object StreamFormats {
    @JvmField val ALL: List<String?> = listOf(null, "ts", "m3u8")

    /** The formats of [source]'s streams as the multi-view's tiles ask them: as the playlist gives them. */
    @JvmStatic
    fun forSource(@Suppress("UNUSED_PARAMETER") source: Source2?): StreamFormats = this

    /** A tile's address in the playlist's own format. */
    @JvmField val mapper: (String) -> String = { apply(it, null) }

    /** The format after [format], back to the playlist's own after the last. */
    @JvmStatic
    fun next(format: Any?): String? = ALL[(ALL.indexOf(format as? String) + 1) % ALL.size]

    /** The English text of [format] (Localizer keys). */
    @JvmStatic
    fun label(format: Any?): String = when (format) {
        "ts" -> "MPEG-TS"
        "m3u8" -> "HLS"
        else -> "As the playlist gives it"
    }

    /**
     * [url] asked in [format]: a stream path ending in .ts or .m3u8 gets the format's ending; any
     * other address, or no format, stays as it is.
     */
    @JvmStatic
    fun apply(url: String, format: Any?): String {
        val wanted = format as? String ?: return url
        val end = url.indexOfAny(charArrayOf('?', '#')).let { if (it < 0) url.length else it }
        val path = url.substring(0, end)
        val dot = path.lastIndexOf('.')
        if (dot < 0 || dot < path.lastIndexOf('/')) return url
        val ext = path.substring(dot + 1)
        if (ext != "ts" && ext != "m3u8") return url
        return path.substring(0, dot + 1) + wanted + url.substring(end)
    }
}
