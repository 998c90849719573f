/*
 * Immutable holder pairing a media Format with a ComposeDiagnostics value; it has no behaviour of
 * its own.
 */
package unnamed;

import androidx.media3.common.Format;

public final class PairHolder {
    public final Format primary;
    public final ComposeDiagnostics secondary;

    public PairHolder(Format first, ComposeDiagnostics second) {
        this.primary = first;
        this.secondary = second;
    }
}
