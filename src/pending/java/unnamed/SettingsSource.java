package unnamed;

/**
 * A Decoder and ValueReader that also exposes settings and a JSON state.
 */
public interface SettingsSource extends Decoder, ValueReader {
    KSerializer2 getSettings();

    JsonElement getState();
}
