/*
 * Text traversal that steps by one node height. From a position it finds the line, moves the
 * node's bounds height down or up, and returns the range of characters between the position and
 * the line it reaches. setLayout must run first. A missing layout or node makes a, e and
 * wordBoundary stop with a throw, and a bounds query that throws IllegalStateException makes a and
 * e return null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Text segment iterator that moves by the height of the node's bounds. */
public final class TextWordNavigator extends o2 {
    public static final ResolvedTextDirection RTL_DIRECTION = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection LTR_DIRECTION = ResolvedTextDirection.Ltr;
    public static TextWordNavigator instance;
    public k05 layoutResult;
    public be4 node;

    @Override
    public final int[] a(int position) {
        // Forward only while the text is non-empty and the position lies before its end; otherwise
        // there is nothing to return.
        if (c().length() > 0 && position < c().length()) {
            int height;
            try {
                be4 semanticsNode = this.node;
                if (semanticsNode == null) {
                    e42.G0("node");
                    throw null;
                }
                y04 boundsInRoot = semanticsNode.g();
                // The step distance is the node's bounds height, rounded to an int.
                height = Math.round(boundsInRoot.d - boundsInRoot.b);
            } catch (IllegalStateException illegalStateException) {
                return null;
            }
            if (position <= 0) {
                position = 0;
            }
            k05 textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                e42.G0("layoutResult");
                throw null;
            }
            int line = textLayoutResult.b.d(position);
            textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                e42.G0("layoutResult");
                throw null;
            }
            // The target is the y at the position's line plus one step. Example: a line at 0 with
            // height 300 gives 300.
            float target = textLayoutResult.b.f(line) + height;
            textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                e42.G0("layoutResult");
                throw null;
            }
            yy2 paragraph = textLayoutResult.b;
            float lastLineTop = paragraph.f(paragraph.f - 1);
            textLayoutResult = this.layoutResult;
            int endLine;
            // When the target lies above lastLineTop, the line found at the target is used;
            // otherwise the paragraph's field f is used.
            if (target < lastLineTop) {
                if (textLayoutResult == null) {
                    e42.G0("layoutResult");
                    throw null;
                }
                endLine = textLayoutResult.b.e(target);
            } else {
                if (textLayoutResult == null) {
                    e42.G0("layoutResult");
                    throw null;
                }
                endLine = textLayoutResult.b.f;
            }
            endLine--;
            // wordBoundary with LTR returns one less than its end value for a left-to-right line,
            // so adding 1 gives that end value.
            return b(position, wordBoundary(endLine, LTR_DIRECTION) + 1);
        }
        return null;
    }

    @Override
    public final int[] e(int position) {
        // Backward only from a position past the start of non-empty text.
        if (c().length() > 0 && position > 0) {
            int height;
            try {
                be4 semanticsNode = this.node;
                if (semanticsNode == null) {
                    e42.G0("node");
                    throw null;
                }
                y04 boundsInRoot = semanticsNode.g();
                height = Math.round(boundsInRoot.d - boundsInRoot.b);
            } catch (IllegalStateException illegalStateException) {
                return null;
            }
            int length = c().length();
            if (length <= position) {
                // Clamps the position to the text length, so a position past the end starts from
                // the end.
                position = length;
            }
            k05 textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                e42.G0("layoutResult");
                throw null;
            }
            int line = textLayoutResult.b.d(position);
            textLayoutResult = this.layoutResult;
            if (textLayoutResult == null) {
                e42.G0("layoutResult");
                throw null;
            }
            float target = textLayoutResult.b.f(line) - height;
            int startLine;
            if (target > 0.0F) {
                textLayoutResult = this.layoutResult;
                if (textLayoutResult == null) {
                    e42.G0("layoutResult");
                    throw null;
                }
                startLine = textLayoutResult.b.e(target);
            } else {
                startLine = 0;
            }
            return b(wordBoundary(position == c().length() && startLine < line ? startLine + 1 : startLine, RTL_DIRECTION), position);
        }
        return null;
    }

    /**
     * With a direction that differs from the line's own direction, taken at the value g gives for
     * the line, that value is returned; otherwise the result is b.c(line, false) minus one.
     */
    public final int wordBoundary(int line, ResolvedTextDirection direction) {
        k05 textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            e42.G0("layoutResult");
            throw null;
        }
        int lineStart = textLayoutResult.g(line);
        k05 textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            e42.G0("layoutResult");
            throw null;
        }
        ResolvedTextDirection lineDirection = textLayoutResult2.h(lineStart);
        k05 textLayoutResult3 = this.layoutResult;
        if (direction != lineDirection) {
            if (textLayoutResult3 == null) {
                e42.G0("layoutResult");
                throw null;
            }
            return textLayoutResult3.g(line);
        }
        if (textLayoutResult3 == null) {
            e42.G0("layoutResult");
            throw null;
        }
        return textLayoutResult3.b.c(line, false) - 1;
    }

    /**
     * Stores text in the inherited field a, and keeps the layout and node that a, e and
     * wordBoundary read.
     */
    public final void setLayout(String text, k05 layoutResult, be4 node) {
        this.a = text;
        this.layoutResult = layoutResult;
        this.node = node;
    }
}
