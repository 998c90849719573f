/*
 * Two overlay kinds, BANNER and CONTROLS, that carry no data or behavior.
 */
package unnamed;

public enum OverlayType {
    BANNER,
    CONTROLS;

    OverlayType() {
    }
}
