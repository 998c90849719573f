package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The player UI's modifier plumbing: materializing a chain and the plain rectangle. */
public final class Nodes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    /** The layout node's constructor, as the screens create their nodes with it. */
    public static final kotlin.jvm.functions.Function0 FACTORY = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

    private Nodes() {
    }

    public static Inset materialize(Composer composer, Modifier modifier) {
        return Inset.of(ComposedModifierKt.materializeModifier(composer, Inset.unwrap(modifier)));
    }

    /**
     * The modifier a handler block adds: a ModifierHandler says itself (key handling, focus
     * properties...); any other handler is a semantics block, given the SemanticsPropertyReceiver.
     */
    public static Inset withHandler(Modifier modifier, Handler handler) {
        if (handler instanceof ModifierHandler) {
            return Inset.of(((ModifierHandler) handler).applyTo(Inset.unwrap(modifier)));
        }
        return Semantics.semantics(modifier, handler);
    }
}
