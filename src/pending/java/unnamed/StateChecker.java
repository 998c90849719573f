package unnamed;

import java.util.Objects;

public final class StateChecker {
    public boolean active;

    public final boolean updateState(ViewAction event, boolean clicking) {
        Objects.requireNonNull(event);
        // ForcedAction or clicking always activates. Otherwise only DefaultAction or an overlay
        // route keeps an already active state.
        boolean result =
                (event instanceof ForcedAction) ||
                        clicking ||
                        (active && (event.equals(DefaultAction.INSTANCE) || SharedHelpers.isOverlayRoute(event)));
        active = result;
        return result;
    }
}
