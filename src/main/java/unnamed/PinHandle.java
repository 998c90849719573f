package unnamed;

import androidx.compose.ui.layout.PinnableContainer;

/**
 * A pinnable container (Compose's LocalPinnableContainer, e.g. a lazy list item) with the pin it
 * holds: pin() keeps the item composed while it is off screen, release() lets it go.
 */
public final class PinHandle {
    private final PinnableContainer container;
    private PinnableContainer.PinnedHandle pinned;

    public PinHandle(PinnableContainer container) {
        this.container = container;
    }

    /** The container's handle, or null outside a pinnable container. */
    public static PinHandle of(PinnableContainer container) {
        return container == null ? null : new PinHandle(container);
    }

    public void pin() {
        if (pinned == null) {
            pinned = container.pin();
        }
    }

    public void release() {
        PinnableContainer.PinnedHandle handle = pinned;
        pinned = null;
        if (handle != null) {
            handle.release();
        }
    }
}
