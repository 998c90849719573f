/*
 * Reads Compose's semantics keys once, when the class loads, so Java semantics nodes can set
 * isTraversalGroup and the scroll axis ranges through static fields.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Compose's semantics keys that the Java nodes set. */
public final class SemanticsKeys {
    /** isTraversalGroup. */
    public static final SemanticsPropertyKey flagKey = SemanticsProperties.INSTANCE.getIsTraversalGroup();
    /**
     * Each scroll axis has its own key, so a node reports each range separately.
     */
    public static final SemanticsPropertyKey verticalAxisRange = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey horizontalAxisRange = SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();

    private SemanticsKeys() {
    }
}
