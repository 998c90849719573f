package unnamed;

/**
 * The back handling of an EnabledController: its enabled flag and the back callbacks it enables
 * (items); a back press runs the controller's enabledListener, when one is set.
 */
public final class ControllerSelectionState extends EventSource {
    public final EnabledController controller;

    public ControllerSelectionState(EnabledController controller) {
        super(false);
        this.controller = controller;
    }

    @Override
    public void onUpdate() {
        nj1 listener = this.controller.enabledListener;
        if (listener != null) {
            listener.b();
        }
    }
}
