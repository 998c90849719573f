/*
 * Exposes a static composition local. Readers with no provider above them get the one Logger2
 * built at class load.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedSpecHolder {
    public static final ProvidableCompositionLocal defaultSpec;

    static {
        Logger2 logger = new Logger2((byte) 28);
        defaultSpec = CompositionLocalKt.staticCompositionLocalOf(logger);
    }
}
