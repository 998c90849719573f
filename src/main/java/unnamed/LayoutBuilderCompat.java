package unnamed;

import android.os.Build;
import android.text.StaticLayout;

/**
 * Settings that make a StaticLayout measure text the way a TextView draws it.
 */
public final class LayoutBuilderCompat {
    private LayoutBuilderCompat() {
    }

    /**
     * TextView uses the fallback fonts' line spacing from API 28 on, while StaticLayout.Builder
     * leaves it off; turning it on keeps fallback glyphs from overflowing their lines.
     */
    public static void configure(StaticLayout.Builder builder) {
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setUseLineSpacingFromFallbacks(true);
        }
    }
}
