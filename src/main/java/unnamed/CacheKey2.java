/*
 * Immutable three-part key whose equality and hash combine a package name, a tag and a config
 * object, so it can index a map or cache.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey2 {
    public final String packageName;
    public final String tag;
    public final Object config;

    public CacheKey2(String packageName, String tag, Object config) {
        this.packageName = packageName;
        this.tag = tag;
        this.config = config;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise all three fields must be equal. Each
        // field's own equals is called, so this key's fields must be non-null.
        if (this != other) {
            if (other instanceof CacheKey2) {
                CacheKey2 key = (CacheKey2) other;
                if (this.packageName.equals(key.packageName) && this.tag.equals(key.tag) && this.config.equals(key.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.packageName, this.tag, this.config);
    }
}
