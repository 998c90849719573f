package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/**
 * androidx.core's insets implementation over platform WindowInsets (WindowInsetsCompat.Impl20 to
 * Impl29, private to their package) on the project's InsetsCompat: it keeps the platform insets
 * that the API 30 variant queries.
 */
public class WindowInsetsApi29 extends InsetsCompat {
    public final WindowInsets platformInsets;

    public WindowInsetsApi29(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public WindowInsetsApi29(WindowInsetsCompat host, WindowInsetsApi29 other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    public boolean isRound() {
        return this.platformInsets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
