package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of classifying a piece of text.
 *
 * @property text The text that was analyzed
 * @property selection The character range that the classification applies to
 * @property textClassification The TextClassification for that range
 * @property icons List of icons for the result
 */
public final class TextClassificationResult {
    public final CharSequence text;
    /**
     * The selection range is packed into one long and is always compared, hashed and printed
     * through the u05 helpers.
     */
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence charSequence, long selection, TextClassification textClassification, ArrayList arrayList) {
        this.text = charSequence;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = arrayList;
    }

    /** The result with the icons of a list built for it (TextActionsProvider's). */
    public TextClassificationResult(CharSequence charSequence, long selection, TextClassification textClassification, List icons) {
        this(charSequence, selection, textClassification, new ArrayList(icons));
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this result.
     */
    public final List getIcons() {
        return this.icons;
    }

    public final long getSelection() {
        return this.selection;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final TextClassification getTextClassification() {
        return this.textClassification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextClassificationResult)) {
            return false;
        }
        var that = (TextClassificationResult)other;
        // text and textClassification are compared null-safely, and icons are compared element by
        // element through list equality.
        return Equality.areEqual(this.text, that.text)
                && u05.b(this.selection, that.selection)
                && Equality.areEqual(this.textClassification, that.textClassification)
                && this.icons.equals(that.icons);
    }

    @Override
    public final int hashCode() {
        // text and textClassification must be non-null here, because hashCode calls them directly,
        // unlike equals.
        int result = this.text.hashCode() * 31;
        int ignored = u05.c;
        result = ValueHelpers.hashLong(result, 31, this.selection);
        return (result + this.textClassification.hashCode()) * 31 + this.icons.hashCode();
    }

    @Override
    public final String toString() {
        String selectionStr = u05.h(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + selectionStr + ", textClassification=" + this.textClassification + ", icons=" + this.icons + ')';
    }
}
