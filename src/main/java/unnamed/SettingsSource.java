/*
 * kotlinx.serialization decoder that also exposes the Json instance through getSettings and a
 * JsonElement through getState.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface SettingsSource extends Decoder, CompositeDecoder {
    Json getSettings();

    JsonElement getState();
}
