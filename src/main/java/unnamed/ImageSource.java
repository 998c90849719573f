/*
 * Pairs an image URL with its PosterKind as an immutable value. Equality and hashing cover both
 * fields, so it can serve as a key.
 */
package unnamed;

import java.util.Objects;

/** The image an episode card shows: its URL and whether it is a poster or a still. */
public final class ImageSource {
    private final String url;
    private final PosterKind kind;

    public ImageSource(String url, PosterKind kind) {
        this.url = url;
        this.kind = kind;
    }

    public String url() {
        return url;
    }

    public PosterKind kind() {
        return kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSource)) {
            return false;
        }
        ImageSource source = (ImageSource) other;
        // kind is compared by identity, which suffices because it is an enum; a null url equals
        // only another null url.
        return Objects.equals(url, source.url) && kind == source.kind;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so a null url or kind never throws.
        return Objects.hashCode(url) * 31 + Objects.hashCode(kind);
    }

    @Override
    public String toString() {
        return "ImageSource(url=" + url + ", kind=" + kind + ")";
    }
}
