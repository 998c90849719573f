package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;

/** Compose's SaveableStateRegistry under the name its Java callers use: e() is performSave(). */
public interface a84 extends SaveableStateRegistry {
    default Map e() {
        return performSave();
    }
}
