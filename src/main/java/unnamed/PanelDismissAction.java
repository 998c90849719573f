package unnamed;

import kotlin.Unit;

/**
 * Back on the player's options panel: with a tab open it closes the panel and goes back to the
 * controls (onBack); with none it closes the whole overlay (onClose).
 */
public final class PanelDismissAction extends ok1 implements nj1 {
    public final PlayerPanelController controller;
    public final nj1 onClose;
    public final nj1 onBack;
    public final byte kind;

    public PanelDismissAction(PlayerPanelController controller, nj1 onClose, nj1 onBack, byte kind) {
        super(0, controller, PlayerPanelController.class, "dismissPanel", "dismissPanel()V", 0);
        this.controller = controller;
        this.onClose = onClose;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (controller.panelOpen()) {
            controller.closePanel();
            onBack.b();
        } else {
            onClose.b();
        }
        return Unit.INSTANCE;
    }
}
