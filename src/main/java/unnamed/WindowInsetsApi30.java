/*
 * Answers inset queries through the platform WindowInsets methods available from API 30. Each
 * compat type mask is converted with InsetsTypeMapper before the call, and each platform Insets
 * result is converted back with Insets.toCompatInsets after it. Both constructors pass straight
 * through to the parent, and readFromView does nothing.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30 extends WindowInsetsApi29 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
    }

    public WindowInsetsApi30(WindowInsetsCompat compat, WindowInsetsApi30 other) {
        super(compat, other);
    }

    @Override
    public Insets insetsFor(int i) {
        return Insets.toCompatInsets(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public Insets maxInsetsFor(int i) {
        // Unlike insetsFor, this returns the insets a type would have even while it is hidden.
        return Insets.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(i));
    }

    @Override
    public void readFromView(View view) {
    }

    public WindowInsetsApi30(WindowInsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }
}
