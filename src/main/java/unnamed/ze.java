package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Compose's AnnotatedString as a CharSequence, with its plain text as k. Two are equal when their strings are. */
public final class ze implements CharSequence {
    public final AnnotatedString string;
    public final String k;
    /** The plain text (k). */
    public final String text;
    /** The string's annotations as AnnotationRange, or null when it has none. */
    public final List ranges;

    public ze(AnnotatedString string) {
        this.string = string;
        this.k = string.getText();
        this.text = this.k;
        List annotations = string.getAnnotations$ui_text_release();
        if (annotations == null) {
            this.ranges = null;
        } else {
            ArrayList ranges = new ArrayList(annotations.size());
            for (Object range : annotations) {
                ranges.add(new AnnotationRange((AnnotatedString.Range) range));
            }
            this.ranges = ranges;
        }
    }

    /** A plain text without styles or annotations. */
    public ze(String text) {
        this(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    @Override
    public int length() {
        return k.length();
    }

    @Override
    public char charAt(int index) {
        return k.charAt(index);
    }

    @Override
    public ze subSequence(int start, int end) {
        return new ze(string.subSequence(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ze && string.equals(((ze) other).string);
    }

    @Override
    public int hashCode() {
        return string.hashCode();
    }

    @Override
    public String toString() {
        return k;
    }
}
