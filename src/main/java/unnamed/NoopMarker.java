/*
 * An empty Marker implementation that declares no members or state.
 */
package unnamed;

public final class NoopMarker implements Marker {}
