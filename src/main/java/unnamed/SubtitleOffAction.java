package unnamed;

import kotlin.Unit;

/** The options panel's Off row: turns the subtitles off (kind 0, the only one). */
public final class SubtitleOffAction implements nj1 {
    public final PlayerPanelController controller;
    public final byte kind;

    public SubtitleOffAction(PlayerPanelController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        controller.subtitlesOff();
        return Unit.INSTANCE;
    }
}
