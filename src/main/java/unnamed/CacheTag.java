/*
 * Compose modifier node that keeps a LabelProvider and answers getTag with one static SharedKey
 * shared by every instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class CacheTag extends Modifier.Node implements TaggedNode {

    public static final SharedKey TAG = new SharedKey((byte) 15);
    public final LabelProvider source;

    public CacheTag(LabelProvider labelProvider) {
        this.source = labelProvider;
    }

    @Override
    public final Object getTag() {
        return TAG;
    }
}
