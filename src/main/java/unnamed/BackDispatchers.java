package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;

/**
 * Where a back handler (an EnabledController) was added, one of the two set: host, whose
 * dispatcher holds the controller's one callback (its EnabledDispatcher), or dispatcher, which
 * holds the callbacks the controller enables one by one. DispatchTask2 kind 0 takes the controller
 * off whichever is set.
 */
public final class BackDispatchers {
    public final OnBackPressedDispatcherOwner host;
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatchers(OnBackPressedDispatcherOwner host, OnBackPressedDispatcher dispatcher) {
        this.host = host;
        this.dispatcher = dispatcher;
    }
}
