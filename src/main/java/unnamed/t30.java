package unnamed;

import androidx.compose.ui.graphics.Canvas;

/** A Compose drawing canvas as u30 holds it: the canvas draw calls go to. */
public interface t30 {
    Canvas canvas();
}
