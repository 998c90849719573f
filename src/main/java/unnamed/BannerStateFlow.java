package unnamed;

import androidx.compose.runtime.MutableState;

/** A remembered mutable state (Compose's MutableState) that the player UI reads as a StateValue. */
public interface BannerStateFlow extends StateValue, MutableState {
}
