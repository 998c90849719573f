/*
 * Groups a font resolver, a density and a layout direction with a text layout cache of its own, so
 * text measurement can be set up from one object.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.text.TextLayoutCache;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

public final class ServiceHolder2 {
    public final FontFamily.Resolver session;
    public final Density config;
    public final LayoutDirection clock;
    public final TextLayoutCache buffer;

    public ServiceHolder2(FontFamily.Resolver session, Density config, LayoutDirection clock) {
        this.session = session;
        this.config = config;
        this.clock = clock;
        // Each holder creates a fresh cache; it is never shared between instances.
        this.buffer = new TextLayoutCache((byte) 20);
    }
}
