/*
 * Holds a static composition local whose default value comes from a ProviderFactory built with
 * selector 0x11.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultSpecs {
    public static final ProvidableCompositionLocal defaultSpec;

    static  {
        ProviderFactory producer = new ProviderFactory((byte)0x11);
        defaultSpec = CompositionLocalKt.staticCompositionLocalOf(producer);
    }
}
