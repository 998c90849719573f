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

    private BitrateUtils() {
    }
}
