package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Compose's TextLayoutResult: its input as a, its MultiParagraph as b. */
public final class k05 {
    public final TextLayoutResult result;
    public final j05 a;
    public final yy2 b;

    public k05(TextLayoutResult result) {
        this.result = result;
        this.a = new j05(result.getLayoutInput());
        this.b = new yy2(result.getMultiParagraph());
    }

    /** The first offset of line. */
    public int g(int line) {
        return this.result.getLineStart(line);
    }

    /** The direction of the paragraph holding offset. */
    public ResolvedTextDirection h(int offset) {
        return this.result.getParagraphDirection(offset);
    }
}
