package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** A box's scope (BoxScopeInstance): a() aligns a child, b() sizes it to the box. */
public final class LayoutTag {
    public static final LayoutTag a = new LayoutTag();

    /** The same scope under the name the sky backdrop reads. */
    public static final LayoutTag INSTANCE = a;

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

    /** matchParentSize, keeping the sky backdrop's Inset chain. */
    public Inset fill(Modifier modifier) {
        return Inset.of(b(Inset.unwrap(modifier)));
    }

    /** align, keeping the sky backdrop's Inset chain. */
    public Inset align(Modifier modifier, Alignment alignment) {
        return Inset.of(a(Inset.unwrap(modifier), alignment));
    }
}
