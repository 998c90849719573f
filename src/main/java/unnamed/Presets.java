/*
 * Declares two static composition locals: primary defaults to a StaticProvider built with 16, and
 * secondary defaults to the DefaultScheme instance.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Presets {
    public static final ProvidableCompositionLocal primary = CompositionLocalKt.staticCompositionLocalOf(new StaticProvider((byte) 16));
    public static final ProvidableCompositionLocal secondary = CompositionLocalKt.staticCompositionLocalOf(DefaultScheme.INSTANCE);
}
