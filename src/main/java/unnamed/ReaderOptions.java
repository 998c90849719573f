package unnamed;

import kotlinx.serialization.json.JsonConfiguration;

/**
 * The settings a JSON reader was made with: the configuration of the Json instance reading.
 */
public final class ReaderOptions {
    public final JsonConfiguration configuration;

    public ReaderOptions(JsonConfiguration configuration) {
        this.configuration = configuration;
    }
}
