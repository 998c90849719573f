package unnamed;

/** The subtitle choice for a channel: OFF, or an EnabledTextPreference with its track. */
public abstract class TextPreference {
    public static final TextPreference OFF = new TextPreference() {
    };

    TextPreference() {
    }
}
