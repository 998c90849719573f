package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What made the player read data: a new start, a seek, a retry, or the next segment of a running
 * stream. Network transfers are counted per event and per metrics window.
 */
public enum PlaybackEvent {
    START,
    SEEK,
    RETRY,
    NEXT;

    public static final List<PlaybackEvent> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
