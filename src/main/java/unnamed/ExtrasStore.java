package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

/** CreationExtras kept in an insertion-ordered map, readable by key. */
public abstract class ExtrasStore extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> extras = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) this.extras.get(key);
    }
}
