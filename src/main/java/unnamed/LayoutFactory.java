package unnamed;

import android.content.Context;

/**
 * Builds a Layout for a context (LayoutKey's form; its callers name it KeyFactory, a name
 * TextInputSessionKt gives another class).
 */
public interface LayoutFactory {
    Layout create(Context context);
}
