package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

/**
 * Compose's BeyondBoundsScope under its used name: isActive tells whether more content can still
 * be laid out beyond the visible bounds.
 */
public interface Flag extends BeyondBoundsLayout.BeyondBoundsScope {
    boolean isActive();

    @Override
    default boolean getHasMoreContent() {
        return isActive();
    }
}
