package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The scope a box hands its children (BoxScopeInstance) under AppUtils' name: align places a child. */
public final class BoxScopeRef {
    public static final BoxScopeRef INSTANCE = new BoxScopeRef();

    private BoxScopeRef() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
