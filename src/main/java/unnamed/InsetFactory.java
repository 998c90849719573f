package unnamed;

import androidx.compose.ui.Modifier;

/** Makes the modifier a slot's content is laid out with; fill asks it to fill the space it gets. */
public interface InsetFactory {
    Modifier create(boolean fill);
}
