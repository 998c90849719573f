package unnamed;

import java.util.Objects;

public final class StateChecker {
    public boolean active;

    public final boolean updateState(ViewAction event, boolean clicking) {
        Objects.requireNonNull(event);
        // LiveScreen or clicking always activates. Otherwise only HomeScreen or an overlay
        // route keeps an already active state.
        boolean result =
                (event instanceof LiveScreen) ||
                        clicking ||
                        (active && (event.equals(HomeScreen.INSTANCE) || SharedHelpers.isOverlayRoute(event)));
        active = result;
        return result;
    }
}
