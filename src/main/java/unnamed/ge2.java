package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Method;

/**
 * Compose's LegacyTextFieldState for the handwriting gestures: j the untransformed text, d() the
 * current layout, c() the text's coordinates, f and e set the selection and deletion preview
 * highlights (packed text ranges). The two setters take a value-class argument, so their compiled
 * names (Compose 1.7) carry a suffix Java cannot spell; they are looked up by that name.
 */
public final class ge2 {
    public final LegacyTextFieldState state;
    public final ze j;

    public ge2(LegacyTextFieldState state) {
        this.state = state;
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
