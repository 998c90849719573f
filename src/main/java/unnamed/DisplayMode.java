/*
 * Two display modes, CHANNEL and SHOW, declared in that ordinal order.
 */
package unnamed;

public enum DisplayMode {
    CHANNEL,
    SHOW;
}
