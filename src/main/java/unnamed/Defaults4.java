/*
 * Holds two shared static defaults: a Tracker and a Canvas2 wrapping Unit.
 */
package unnamed;

public abstract class Defaults4 {
    public static final Tracker defaultTracker = new Tracker();
    public static final Canvas2 defaultSeed = new Canvas2(UnitValue.INSTANCE, (byte) 14);
}
