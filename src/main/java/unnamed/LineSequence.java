package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** The lines of a text (split at \n, \r\n or \r), as Kotlin's lineSequence gives them. */
public final class LineSequence implements Sequence {
    public final CharSequence text;
    public final byte kind;

    public LineSequence(CharSequence text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
