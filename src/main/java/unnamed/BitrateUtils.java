package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Constants of the slow-link controller. VALUES names what can set off a reconnect, as
 * ReconnectEvent.trigger records it: the read rate falling behind the stream's bitrate ("rho")
 * or the buffer running down ("drain").
 */
public final class BitrateUtils {
    public static final String TRIGGER_RATE = "rho";
    public static final String TRIGGER_DRAIN = "drain";
    public static final Set VALUES;

    static {
        LinkedHashSet triggers = new LinkedHashSet();
        triggers.add(TRIGGER_RATE);
        triggers.add(TRIGGER_DRAIN);
        VALUES = Collections.unmodifiableSet(triggers);
    }

    /**
     * The step a fresh request for the active session makes: the link is judged anew, with no
     * slowness seen and no reconnect waiting to be judged; the baseline, the reconnect count, the
     * give-up flag and the measuring window stay. It judges no reconnect and does not give up.
     */
    public static ReconnectStep transition(ControllerState state, SessionRequest request) {
        return new ReconnectStep(ControllerState.copy(state, null, null, null, 0, false, null, 0L, 2 | 4 | 8 | 16 | 64),
                null, false, 14);
    }

    private BitrateUtils() {
    }
}
