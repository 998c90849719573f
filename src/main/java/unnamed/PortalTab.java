package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of source the setup form adds, one tab each: an M3U playlist address, an Xtream Codes
 * server with its account, a Stalker portal with the device's MAC address.
 */
public enum PortalTab {
    M3U("M3U playlist"),
    XTREAM("Xtream Codes"),
    STALKER("Stalker portal");

    /** Every tab in display order. */
    public static final List<PortalTab> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<PortalTab> entries = ENTRIES;

    /** The chip text, in English; the i18n lookup is keyed by it. */
    public final String label;

    PortalTab(String label) {
        this.label = label;
    }
}
