package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformHelper {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, BoundingBox boundingBox) {
        builder.setEditorBoundsInfo(ApiCompat.newEditorBoundsInfoBuilder().setEditorBounds(AppUtils2.toRectF(boundingBox)).setHandwritingBounds(AppUtils2.toRectF(boundingBox)).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
