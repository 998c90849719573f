/*
 * Marker value whose instances are all equal to one another, with a fixed hash and the text
 * "Image".
 */
package unnamed;

public final class ImageTag {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ImageTag;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(5);
    }

    @Override
    public final String toString() {
        return "Image";
    }
}
