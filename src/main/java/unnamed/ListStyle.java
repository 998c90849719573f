/*
 * Enumerates the two list styles, LIST and QUICK.
 */
package unnamed;

public enum ListStyle {
    LIST,
    QUICK;

    ListStyle() {
    }
}
