package unnamed

/**
 * What the player's options panel (SettingsPanel) asks of the screen that owns it: open a tab or
 * close the panel, pick an audio or subtitle track or none, and pick how the picture fills the
 * screen. PlaybackViewModel carries it out.
 */
interface PlayerPanelController {
    /** Closes the options panel; the player's controls stay as they were. */
    fun closePanel()

    /** Shows [tab] in the options panel. */
    fun openTab(tab: PanelTab)

    /** Whether the options panel is open. */
    fun panelOpen(): Boolean

    fun selectAudioTrack(track: AudioTrackInfo)

    fun selectSubtitleTrack(track: TextTrack)

    /** Turns the subtitles off. */
    fun subtitlesOff()

    fun selectViewOption(option: VideoScale)
}
