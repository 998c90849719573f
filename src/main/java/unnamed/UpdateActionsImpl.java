/*
 * Each of the four update-panel requests builds a new ActionFunction from this object and its own
 * kind byte, then runs it at once through get. No result is returned, and nothing is kept between
 * calls besides the container.
 */
package unnamed;

/** The settings screen's update actions over the app's container; the bodies are ActionFunction's. */
public final class UpdateActionsImpl implements UpdateActions {
    public final AppContainer container;

    public UpdateActionsImpl(AppContainer container) {
        this.container = container;
    }

    @Override
    public void installUpdate() {
        new ActionFunction(this, (byte) 14).get();
    }

    @Override
    public void cancelInstall() {
        new ActionFunction(this, (byte) 15).get();
    }

    @Override
    public void openInstallSettings() {
        new ActionFunction(this, (byte) 16).get();
    }

    @Override
    public void openStore() {
        new ActionFunction(this, (byte) 17).get();
    }
}
