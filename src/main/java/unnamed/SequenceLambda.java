package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The steps the playlist parser applies to its lines: kind 23 trims a line, kind 24 keeps a
 * line that is not empty.
 */
public final class SequenceLambda implements Function1 {
    public final byte kind;

    public SequenceLambda(byte kind) {
        if (kind != 23 && kind != 24) {
            throw new IllegalArgumentException("No sequence step of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 23) {
            return StringsKt.trim((CharSequence) value).toString();
        }
        return ((CharSequence) value).length() != 0;
    }
}
