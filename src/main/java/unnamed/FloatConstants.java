/*
 * Float constant 0.5 under the name HALF.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float HALF = 0.5f;
}
