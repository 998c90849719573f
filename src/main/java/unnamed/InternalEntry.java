/*
 * Holds the three strings of one MP4 internal metadata frame, with equality and hashing over all
 * three and a short text form.
 */
package unnamed;

import java.util.Objects;

/** An internal (----) frame of MP4 iTunes metadata, as Media3's InternalFrame: domain, description and text. */
public final class InternalEntry implements MetadataEntry {
    public final String domain;
    public final String description;
    public final String text;

    public InternalEntry(String domain, String description, String text) {
        this.domain = domain;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalEntry)) {
            return false;
        }
        InternalEntry other = (InternalEntry) obj;
        // Objects.equals lets any of the three fields be null on either side.
        return Objects.equals(domain, other.domain) && Objects.equals(description, other.description) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domain, description, text);
    }

    @Override
    public String toString() {
        // The text field is left out, so entries that differ only in text print the same.
        return "----: domain=" + domain + ", description=" + description;
    }
}
