package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A box's scope (BoxScopeInstance): a() aligns a child, b() sizes it to the box. */
public final class LayoutTag {
    public static final LayoutTag a = new LayoutTag();

    private LayoutTag() {
    }

    /** align. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** matchParentSize. */
    public Modifier b(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
