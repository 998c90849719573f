package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Compose's Saver under the names the callers use: decode(scope, value) is save, turning a value
 * into its saveable form; encode(value) is restore, turning the saved form back.
 */
public interface Encoding extends Saver {
    Object encode(Object value);

    Object decode(SaverScope scope, Object value);

    @Override
    default Object save(SaverScope scope, Object value) {
        return decode(scope, value);
    }

    @Override
    default Object restore(Object value) {
        return encode(value);
    }
}
