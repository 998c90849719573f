package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import java.util.ConcurrentModificationException;

/**
 * Walks the entries of a hash map builder (EntryTreeSource) and writes through to it: remove()
 * removes the last entry given, setValue replaces a value. After either the path is found again
 * from the new root by the next key's hash.
 */
public final class TreeEntryIterator extends MapIterator {
    public final EntryTreeSource builder;
    public Object lastIteratedKey;
    public boolean nextWasInvoked;
    public int expectedModCount;

    public TreeEntryIterator(EntryTreeSource builder, ChainLink[] path) {
        super(builder.getNode(), path);
        this.builder = builder;
        this.expectedModCount = builder.getModCount();
    }

    private void checkForComodification() {
        if (this.builder.getModCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public Object next() {
        checkForComodification();
        this.lastIteratedKey = currentKey();
        this.nextWasInvoked = true;
        return super.next();
    }

    @Override
    public void remove() {
        if (!this.nextWasInvoked) {
            throw new IllegalStateException();
        }
        checkForComodification();
        if (this.hasMore) {
            Object key = currentKey();
            this.builder.remove(this.lastIteratedKey);
            resetPath(key == null ? 0 : key.hashCode(), this.builder.getNode(), key, 0);
        } else {
            this.builder.remove(this.lastIteratedKey);
        }
        this.lastIteratedKey = null;
        this.nextWasInvoked = false;
        this.expectedModCount = this.builder.getModCount();
    }

    /** Puts newValue under key (if the builder still holds key) without losing the walk's place. */
    public void setValue(Object key, Object newValue) {
        if (!this.builder.containsKey(key)) {
            return;
        }
        if (this.hasMore) {
            Object next = currentKey();
            this.builder.put(key, newValue);
            resetPath(next == null ? 0 : next.hashCode(), this.builder.getNode(), next, 0);
        } else {
            this.builder.put(key, newValue);
        }
        this.expectedModCount = this.builder.getModCount();
    }

    /** Points the path at key, found below node by its hash (five bits a level). */
    private void resetPath(int keyHash, TrieNode node, Object key, int pathIndex) {
        int shift = pathIndex * 5;
        Object[] buffer = node.getBuffer$runtime_release();
        if (shift > 30) {
            // A node of colliding keys: look for key among them.
            ChainLink link = this.path[pathIndex];
            link.reset(buffer, buffer.length, 0);
            while (!Equality.equal(link.currentKey(), key)) {
                link.position += 2;
            }
            this.pathLastIndex = pathIndex;
            return;
        }
        int keyPositionMask = 1 << ((keyHash >>> shift) & 31);
        if (node.hasEntryAt$runtime_release(keyPositionMask)) {
            int keyIndex = node.entryKeyIndex$runtime_release(keyPositionMask);
            this.path[pathIndex].reset(buffer, 2 * node.entryCount$runtime_release(), keyIndex);
            this.pathLastIndex = pathIndex;
            return;
        }
        int nodeIndex = node.nodeIndex$runtime_release(keyPositionMask);
        TrieNode target = node.nodeAtIndex$runtime_release(nodeIndex);
        this.path[pathIndex].reset(buffer, 2 * node.entryCount$runtime_release(), nodeIndex);
        resetPath(keyHash, target, key, pathIndex + 1);
    }
}
