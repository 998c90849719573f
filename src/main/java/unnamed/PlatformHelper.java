/*
 * Wraps newer Android platform calls: reading this app's PackageInfo with flags 0, giving a
 * CursorAnchorInfo its editor and handwriting bounds from one Compose Rect, and setting line-break
 * style and word style on a StaticLayout builder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

public abstract class PlatformHelper {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException if the package manager cannot find this package.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect boundingBox) {
        // One rectangle, converted to a RectF twice, serves as both the editor bounds and the
        // handwriting bounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(boundingBox)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(boundingBox)).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
