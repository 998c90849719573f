package unnamed;

/**
 * Receives the channel preferences after a change made on the curation screen, to store them.
 */
public interface ItemCallback {
    void onPrefs(ChannelPrefs prefs);
}
