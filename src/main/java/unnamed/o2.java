package unnamed;

import androidx.compose.ui.platform.AccessibilityIterators;

/**
 * Compose's AbstractTextSegmentIterator with the compiled names: a the text, c() reads it, b(start,
 * end) is getRange, a(int) following and e(int) preceding.
 */
public abstract class o2 extends AccessibilityIterators.AbstractTextSegmentIterator {
    public String a;

    public abstract int[] a(int position);

    public abstract int[] e(int position);

    public final String c() {
        return this.a;
    }

    public final int[] b(int start, int end) {
        return getRange(start, end);
    }

    @Override
    public void initialize(String text) {
        super.initialize(text);
        this.a = text;
    }

    @Override
    public int[] following(int current) {
        return a(current);
    }

    @Override
    public int[] preceding(int current) {
        return e(current);
    }
}
