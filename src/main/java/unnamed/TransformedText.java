/*
 * Pairs an AnnotatedString with its OffsetMapping as an immutable value. equals and hashCode both
 * use the two fields, so equal instances hash alike.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString annotatedText, OffsetMapping offsetMapping) {
        this.text = annotatedText;
        this.offsetMapping = offsetMapping;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) other;
        return Equality.areEqual(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping);
    }

    public final int hashCode() {
        // This is the usual 31-based combination. For example, text hash 2 and mapping hash 5 give
        // 2 * 31 + 5 = 67.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
