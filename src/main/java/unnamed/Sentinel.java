package unnamed;

/**
 * Three field-less instances that differ only by identity.
 */
public final class Sentinel implements Marker {
   public static final Sentinel START = new Sentinel();
   public static final Sentinel END = new Sentinel();
   public static final Sentinel EMPTY = new Sentinel();
}
