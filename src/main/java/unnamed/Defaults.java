/*
 * Holds one static composition local whose default value comes from a ProviderFactory's get
 * method.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults {

    public static final ProvidableCompositionLocal DEFAULT = CompositionLocalKt.staticCompositionLocalOf(
			new ProviderFactory((byte)18)::get);
}
