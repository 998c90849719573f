/*
 * Holds a static composition local whose default value comes from a DefaultsFactory built with 0.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PlaylistDefaults implements SheetDefaults {

    public static final ProvidableCompositionLocal defaultScope = CompositionLocalKt.staticCompositionLocalOf(new DefaultsFactory(0));
}
