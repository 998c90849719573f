package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji trie that AppComponents' emoji role walks: the next nodes by code point,
 * and the emoji that ends here (null where no emoji ends).
 */
public final class EmojiNode {
    public final SparseArray<EmojiNode> children;
    public EmojiMatch match;

    public EmojiNode() {
        this(1);
    }

    public EmojiNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Adds the emoji made of codePoints[start..] under this node. */
    public final void put(EmojiMatch emoji, int[] codePoints, int start) {
        EmojiNode node = this;
        for (int i = start; i < codePoints.length; i++) {
            EmojiNode next = node.children.get(codePoints[i]);
            if (next == null) {
                next = new EmojiNode();
                node.children.put(codePoints[i], next);
            }
            node = next;
        }
        node.match = emoji;
    }
}
