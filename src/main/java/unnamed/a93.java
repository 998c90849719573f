package unnamed;

import com.google.common.base.CharMatcher;
import java.util.Iterator;

/**
 * A lazy string splitter (Guava's Splitter): splits on a character matcher or a literal string and
 * trims each part with j. Its parts come from a StringSplitIterator.
 */
public final class a93 {
    public final qp4 strategy;
    /** The trimmer (a cb0); CharMatcher.none() keeps parts as they are. */
    public final Object j;

    public a93(qp4 strategy, cb0 trimmer) {
        this.strategy = strategy;
        this.j = trimmer;
    }

    /** Splits on each occurrence of separator. */
    public static a93 on(char separator) {
        return new a93(new h63(cb0.of(CharMatcher.is(separator))), cb0.of(CharMatcher.none()));
    }

    /** Splits on each occurrence of the (non-empty) separator string. */
    public static a93 on(String separator) {
        if (separator.length() == 1) {
            return on(separator.charAt(0));
        }
        return new a93(new fz0(separator), cb0.of(CharMatcher.none()));
    }

    /** The same split, with whitespace trimmed from both ends of each part. */
    public final a93 trimResults() {
        return new a93(strategy, cb0.of(CharMatcher.whitespace()));
    }

    /** The parts of sequence, computed as they are iterated. */
    public final Iterable<String> split(final CharSequence sequence) {
        final byte type = strategy instanceof h63 ? (byte) 0 : (byte) 1;
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return new StringSplitIterator(strategy, a93.this, sequence, type);
            }
        };
    }
}
