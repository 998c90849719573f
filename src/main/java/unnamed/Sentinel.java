package unnamed;

/**
 * Three field-less instances that differ only by identity.
 */
public final class Sentinel implements Marker {
   public static final Sentinel START = new Sentinel();
   public static final Sentinel END = new Sentinel();
   public static final Sentinel EMPTY = new Sentinel();
   /** The default order of a drag's dispatch, as the settings screen passes it. */
   public static final Sentinel DEFAULT = new Sentinel();
}
