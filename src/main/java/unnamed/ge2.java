package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextInputSession;
import kotlin.Unit;

import java.lang.reflect.Method;

/**
 * Compose's LegacyTextFieldState for the handwriting gestures: j the untransformed text, d() the
 * current layout, c() the text's coordinates, f and e set the selection and deletion preview
 * highlights (packed text ranges). The two setters take a value-class argument, so their compiled
 * names (Compose 1.7) carry a suffix Java cannot spell; they are looked up by that name.
 * For the text field's semantics actions (AutofillTextHandler): d its edit processor, e its input
 * session (null when the keyboard has none), v its value change; t and s a newer Compose's
 * "just autofilled" and autofill highlight flags, which the 1.7 field keeps nowhere.
 */
public final class ge2 {
    public final LegacyTextFieldState state;
    public final ze j;
    public final TextEditProcessor d;
    public final h05 e;
    public final pj1 v;
    public final MutableState t = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState s = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public ge2(LegacyTextFieldState state) {
        this.state = state;
        this.d = new TextEditProcessor(state.getProcessor());
        TextInputSession session = state.getInputSession();
        this.e = session != null ? new h05(session) : null;
        this.v = value -> {
            state.getOnValueChange().invoke(((yz4) value).value);
            return Unit.INSTANCE;
        };
        AnnotatedString text = state.getUntransformedText();
        this.j = text != null ? new ze(text) : null;
    }

    public l05 d() {
        TextLayoutResultProxy layout = state.getLayoutResult();
        return layout != null ? new l05(layout) : null;
    }

    public z82 c() {
        LayoutCoordinates coordinates = state.getLayoutCoordinates();
        return coordinates != null ? new z82(coordinates) : null;
    }

    public void f(long range) {
        set("setSelectionPreviewHighlightRange-5zc-tL8", range);
    }

    public void e(long range) {
        set("setDeletionPreviewHighlightRange-5zc-tL8", range);
    }

    private void set(String setter, long range) {
        try {
            Method method = LegacyTextFieldState.class.getMethod(setter, long.class);
            method.invoke(state, range);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(setter, e);
        }
    }
}
