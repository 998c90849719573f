package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * The viewer's audio and subtitle choices per channel key, for this run of the app. Readers and
 * writers hold the store's lock.
 */
public final class TrackPreferenceStore {
    public static final TrackPreferenceStore INSTANCE = new TrackPreferenceStore();

    public final HashMap<String, AudioPreference> audio = new HashMap<>();
    public final HashMap<String, TextPreference> text = new HashMap<>();
    /** Preferred audio language when a channel has no choice stored: the device language. */
    public String defaultAudioLanguage = Locale.getDefault().getLanguage();

    private TrackPreferenceStore() {
    }
}
