package unnamed;

import androidx.compose.runtime.MutableState;

/** Holds the current text selection, null while nothing is selected. */
public final class SelectionController {
    public final MutableState selection;

    public SelectionController(MutableState selection) {
        this.selection = selection;
    }
}
