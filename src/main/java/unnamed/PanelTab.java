package unnamed;

/**
 * The tabs of the player's options panel, in their order on screen: the audio tracks, the subtitle
 * tracks and the picture's view options. The panel's open tab is PlayerUiState.openPanel.
 */
public enum PanelTab {
    AUDIO("Audio"),
    SUBTITLES("Subtitles"),
    VIEW("Picture");

    public final String label;

    PanelTab(String label) {
        this.label = label;
    }
}
