package unnamed;

/**
 * What Back does on the live player when no list panel is open (ControlsAction kind 2): close the
 * open options panel, hide the shown controls, or leave the player. ControlsAction switches on
 * the ordinals, so the order is fixed.
 */
public enum OverlayAction {
    CLOSE_PANEL,
    HIDE_CONTROLS,
    LEAVE
}
