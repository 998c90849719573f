package unnamed;

import androidx.compose.ui.graphics.Outline;

/**
 * The outline a decoration is drawn in, computed for the current size of the element it decorates.
 */
public final class Decoration {
    public Outline outline;

    public Decoration(Outline outline) {
        this.outline = outline;
    }
}
