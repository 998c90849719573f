/*
 * Immutable value holding one image result: the ItemDrawer, whether it was sampled, the coil
 * DataSource it came from and an optional disk cache key. equals checks all four fields and
 * hashCode mixes the same four, so equal results hash alike.
 */
package unnamed;

import coil3.decode.DataSource;

public final class ExecuteResult {
    public final ItemDrawer image;
    public final boolean isSampled;
    public final DataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(ItemDrawer image, boolean isSampled, DataSource dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult executeResult = (ExecuteResult) other;
        if (!Equality.areEqual(this.image, executeResult.image)) {
            return false;
        }
        if (this.isSampled != executeResult.isSampled) {
            return false;
        }
        // DataSource is an enum, so comparing references is enough here.
        if (this.dataSource != executeResult.dataSource) {
            return false;
        }
        return Equality.areEqual(this.diskCacheKey, executeResult.diskCacheKey);
    }

    public final int hashCode() {
        // The image hash is multiplied by 31 and used as the seed. combineHashBoolean adds the
        // flag's hash and multiplies by 31 again. For example, image hash 1 and true give (1231 +
        // 31) * 31 = 39122.
        int hashCodeBoolean = ResourceUtils.combineHashBoolean(this.image.hashCode() * 31, 31, this.isSampled);
        int hashCode = (this.dataSource.hashCode() + hashCodeBoolean) * 31;
        String str = this.diskCacheKey;
        // A null disk cache key adds 0, so a result without a key still hashes.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ')';
    }
}
