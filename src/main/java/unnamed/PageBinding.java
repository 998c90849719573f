package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * What a DisposableEffect that enables an EnabledController (ChipMapper kind 0) leaves behind: on
 * dispose the controller's back callback leaves the dispatcher.
 */
public final class PageBinding implements qy0 {
    public final DisposableEffectScope page;
    public final EnabledController controller;

    public PageBinding(DisposableEffectScope page, EnabledController controller) {
        this.page = page;
        this.controller = controller;
    }

    @Override
    public void a() {
        this.controller.enabledDispatcher.remove();
    }
}
