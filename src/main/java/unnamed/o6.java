package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** Compose's AndroidCanvas: the Android canvas it draws on is the field a; n() saves, k() restores. */
public final class o6 implements t30 {
    public android.graphics.Canvas a;

    public void n() {
        a.save();
    }

    public void k() {
        a.restore();
    }

    @Override
    public androidx.compose.ui.graphics.Canvas canvas() {
        return AndroidCanvas_androidKt.Canvas(a);
    }
}
