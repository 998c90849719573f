package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import kotlin.jvm.functions.Function1;

/**
 * The focus-properties block a HandlerAdapter applies, behind its delegate: dispatch runs the block
 * on the node's properties, as Compose's Modifier.focusProperties does.
 */
public final class HandlerHolder {
    public final Delegate delegate;

    public HandlerHolder(Function1 scope) {
        this.delegate = new Delegate(scope);
    }

    public static final class Delegate {
        private final Function1 scope;

        Delegate(Function1 scope) {
            this.scope = scope;
        }

        public void dispatch(FocusProperties properties) {
            scope.invoke(properties);
        }
    }
}
