/*
 * Holds an ID3 comment's three strings as an immutable value. equals, hashCode and toString all
 * use the same three fields, so entries with equal strings compare and hash alike.
 */
package unnamed;

import java.util.Objects;

/** An ID3 comment frame (COMM), as Media3's CommentFrame: language, description and text. */
public final class CommentEntry implements MetadataEntry {
    public final String language;
    public final String description;
    public final String text;

    public CommentEntry(String language, String description, String text) {
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentEntry)) {
            return false;
        }
        CommentEntry other = (CommentEntry) obj;
        // Objects.equals lets any field be null: two nulls match, but null and a string do not.
        return Objects.equals(language, other.language) && Objects.equals(description, other.description) && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(language, description, text);
    }

    @Override
    public String toString() {
        // A null field prints as "null", for example language=null.
        return "COMM: language=" + language + ", description=" + description + ", text=" + text;
    }
}
