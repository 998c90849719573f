package unnamed;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.ObserverModifierNode;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A node that keeps its lazy-list item pinned (composed when scrolled off screen) while it holds
 * the focus, as Compose's focusable does. Focus changes go through FunctionAdapter2 kind 1.
 */
public class FocusableNode extends BaseModifier
        implements FocusEventModifierNode, ObserverModifierNode, CompositionLocalConsumerModifierNode {
    /** Mirrors the node's attachment; detached nodes ignore focus events. */
    public boolean isAttached;
    /** The pin held while focused, null otherwise. */
    public PinHandle pinHandle;
    private FocusState focusState;
    private final FunctionAdapter2 focusChanged = new FunctionAdapter2(2, this, FocusableNode.class,
            "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
            0, (byte) 1);

    private static final FocusState UNFOCUSED = new FocusState() {
        @Override
        public boolean isFocused() {
            return false;
        }

        @Override
        public boolean getHasFocus() {
            return false;
        }

        @Override
        public boolean isCaptured() {
            return false;
        }
    };

    @Override
    public void onAttach() {
        isAttached = true;
    }

    @Override
    public void onDetach() {
        isAttached = false;
        PinHandle handle = pinHandle;
        if (handle != null) {
            handle.release();
        }
        pinHandle = null;
        focusState = null;
    }

    @Override
    public void onFocusEvent(FocusState state) {
        FocusState previous = focusState != null ? focusState : UNFOCUSED;
        focusState = state;
        focusChanged.invoke(previous, state);
    }

    /** The pinnable container changed while focused: the pin moves to the new one. */
    @Override
    public void onObservedReadsChanged() {
        if (focusState == null || !focusState.isFocused()) {
            return;
        }
        ObjectRef ref = new ObjectRef();
        Coroutines.observeReads(this, new PinLookup(ref, this, (byte) 12));
        PinHandle old = pinHandle;
        if (old != null) {
            old.release();
        }
        PinHandle handle = (PinHandle) ref.element;
        if (handle != null) {
            handle.pin();
        }
        pinHandle = handle;
    }
}
