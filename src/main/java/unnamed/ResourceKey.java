package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Key of a cached image: the request's cache key plus extra parameters (e.g. the size). Equal
 * when both parts are equal.
 */
public final class ResourceKey {
    public final String key;
    public final Map extras;

    public ResourceKey(String key, Map extras) {
        this.key = key;
        this.extras = extras == null ? Collections.emptyMap() : extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceKey)) {
            return false;
        }
        ResourceKey that = (ResourceKey) other;
        return key.equals(that.key) && extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }
}
