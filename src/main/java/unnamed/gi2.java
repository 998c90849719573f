package unnamed;

import kotlinx.coroutines.Job;

/**
 * The player's long-press state for the select key: pressed while it is held, consumed once the
 * long press has acted (so the release does nothing), job the timer that fires the long press.
 */
public final class gi2 {
    public boolean pressed;
    public boolean consumed;
    public Job job;
}
