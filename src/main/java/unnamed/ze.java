package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's AnnotatedString as a CharSequence, with its plain text as k. Two are equal when their strings are. */
public final class ze implements CharSequence {
    public final AnnotatedString string;
    public final String k;

    public ze(AnnotatedString string) {
        this.string = string;
        this.k = string.getText();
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
