/*
 * Forwards popup requests to a shared Compose helper, unwrapping the properties holder to the
 * value it wraps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's Popup(positionProvider, onDismissRequest, properties, content) with its defaults mask. */
public final class ib {
    private ib() {
    }

    public static void a(sq1 provider, Function0 onDismissRequest, kp3 properties, Function2 content, xk1 composer, int changed, int defaults) {
        // The changed and defaults masks pass through unchanged.
        ComposeCalls.popup(provider, onDismissRequest, properties != null ? properties.properties : null, content, composer, changed, defaults);
    }
}
