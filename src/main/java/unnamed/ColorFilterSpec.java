/*
 * Base type holding one Android ColorFilter; loading the class also builds a ColorFilterFactory.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class ColorFilterSpec {
    public final ColorFilter filter;

    static {
        // Creates the companion instance.
        new ColorFilterFactory((byte) 0);
    }

    public ColorFilterSpec(ColorFilter colorFilter) {
        this.filter = colorFilter;
    }
}
