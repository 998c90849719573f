/*
 * Value type for a clickable link annotation that pairs a tag string with optional TextLinkStyles;
 * equals and hashCode cover both fields, while toString shows only the tag.
 */
package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

public final class ClickableLinkAnnotation extends AbstractProvider {
    public final String tag;

    public final TextLinkStyles style;

    public ClickableLinkAnnotation(String str, TextLinkStyles linkStyles) {
        this.tag = str;
        this.style = linkStyles;
    }

    @Override
    public final TextLinkStyles getFactory() {
        return this.style;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        return this.tag.equals(((ClickableLinkAnnotation) obj).tag)
                && Equality.equal(this.style, ((ClickableLinkAnnotation) obj).style);
    }

    @Override
    public final int hashCode() {
        // Mixes tag then style with factor 31, using 0 for a null style, then multiplies by 31
        // once more: a tag hash of 1 with a null style gives (31 + 0) * 31 = 961. A null tag
        // throws here and in equals.
        return ((this.tag.hashCode() * 31) + (this.style != null ? this.style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatThree("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
