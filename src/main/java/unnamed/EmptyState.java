package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Provider before any image request ran: no painter (Coil's AsyncImagePainter.State.Empty).
 */
public final class EmptyState implements Provider {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }

    @Override
    public final Painter provide() {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
