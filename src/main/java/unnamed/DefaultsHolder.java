/*
 * Holds one shared ByteWrapper, built from the byte 20, as a static default.
 */
package unnamed;

public final class DefaultsHolder {
    public static final ByteWrapper DEFAULT = new ByteWrapper((byte) 20);
}
