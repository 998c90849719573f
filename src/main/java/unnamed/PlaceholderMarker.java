package unnamed;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Compose's Interaction (p32) with no members of its own (one of the real ones, such as a focus).
 * Has no members; only its type as a p32 matters.
 */
public final class PlaceholderMarker implements Interaction {
}
