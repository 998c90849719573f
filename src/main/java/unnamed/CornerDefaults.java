package unnamed;

public abstract class CornerDefaults {
   public static final TextStyleHolder fiftyPercent;

   static {
      ag3 corner = new ag3(50.0F);
      // All four corners share one corner object built from 50.0F.
      fiftyPercent = new TextStyleHolder(corner, corner, corner, corner);
   }

   public static final TextStyleHolder roundedCorners(float size) {
      // A single FixedCorner of the given size serves all four corners.
      FixedCorner corner = new FixedCorner(size);
      return new TextStyleHolder(corner, corner, corner, corner);
   }
}
