package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;

/**
 * Registers an EnabledController's back handling with the host's OnBackPressedDispatcher
 * (androidx.activity's public API): one callback, enabled as the controller is (dispatch), that
 * hands each back press to the controller's state; remove() takes it off the dispatcher.
 */
public final class EnabledDispatcher {
    public final OnBackPressedCallback callback;

    public EnabledDispatcher(EnabledController controller, OnBackPressedDispatcherOwner host) {
        EventSource source = controller.enabledUpdateListener;
        this.callback = new OnBackPressedCallback(source.enabled) {
            @Override
            public void handleOnBackPressed() {
                source.onUpdate();
            }
        };
        host.getOnBackPressedDispatcher().addCallback(this.callback);
    }

    public void dispatch(boolean enabled) {
        this.callback.setEnabled(enabled);
    }

    public void remove() {
        this.callback.remove();
    }
}
