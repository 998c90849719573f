package unnamed;

import android.content.Context;

/**
 * Builds a Layout for a context (LayoutKey's form; the first commit names it KeyFactory, a name
 * its TextInputSessionKt gives another class).
 */
public interface LayoutFactory {
    Layout create(Context context);
}
