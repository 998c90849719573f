package unnamed;

import androidx.compose.runtime.MutableState;

/** A navigation list: listState holds its ListState. */
public final class NavState {
    public final MutableState listState;

    public NavState(MutableState listState) {
        this.listState = listState;
    }
}
