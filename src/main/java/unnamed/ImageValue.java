/*
 * Pairs an image with a map of extras as an immutable value. equals and hashCode compare both
 * parts.
 */
package unnamed;

import java.util.Map;

public final class ImageValue {
    public final ItemDrawer image;

    public final Map extras;

    public ImageValue(ItemDrawer image, Map pairs) {
        this.image = image;
        // The given pairs are passed through ComposableHelpersKt.toUnmodifiableMap, and the result
        // is stored as extras.
        this.extras = ComposableHelpersKt.toUnmodifiableMap(pairs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageValue) {
            ImageValue that = (ImageValue) other;
            ItemDrawer image1 = that.image;
            java.util.Map pairs1 = that.extras;
            return Equality.areEqual(this.image, image1)
                    && Equality.areEqual(this.extras, pairs1);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as image.hashCode() * 31 + extras.hashCode(), so image must be non-null when
        // hashed.
        return 0
                + this.image.hashCode() * 31
                + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
