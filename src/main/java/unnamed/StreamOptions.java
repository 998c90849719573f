package unnamed;

import java.util.List;

/**
 * The options found for a channel: a primary and a secondary text and the list of entries.
 */
public final class StreamOptions {
    public final String primaryText;
    public final String secondaryText;
    public final List entries;

    public StreamOptions(String primaryText, String secondaryText, List entries) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.entries = entries;
    }
}
