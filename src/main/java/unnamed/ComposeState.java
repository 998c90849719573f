package unnamed;

import androidx.compose.ui.node.OwnerScope;
import java.util.List;

/**
 * The scroll observed for one accessibility node: its horizontal (start) and vertical (end) axes,
 * the offsets last reported for them, and the node's id (kind). Compose's ScrollObservationScope: an
 * OwnerScope that stays valid while the list of all scopes (allScopes) holds it.
 */
public final class ComposeState implements OwnerScope {
    public final int kind;
    public final ScrollRange start;
    public final ScrollRange end;
    public Float lastStart;
    public Float lastEnd;
    public List allScopes;

    public ComposeState(int kind, ScrollRange start, ScrollRange end, Float lastStart, Float lastEnd) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.lastStart = lastStart;
        this.lastEnd = lastEnd;
    }

    @Override
    public boolean isValidOwnerScope() {
        return allScopes != null && allScopes.contains(this);
    }

    /** Whether the scroll is still observed (isValidOwnerScope). */
    public boolean isDirty() {
        return isValidOwnerScope();
    }
}
