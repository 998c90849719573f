package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Horizontal under the name the detail screens use. */
public interface HorizontalAlign extends Alignment.Horizontal {
}
