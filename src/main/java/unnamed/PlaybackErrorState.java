package unnamed;

/**
 * What the player screen shows for a fault: a Notice line, a RetryingStatus while reconnecting, or
 * a FocusItem panel with actions (PlaybackErrorMapper.buildErrorState).
 */
public interface PlaybackErrorState {
}
