package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class CornerDefaults {
   public static final Shape fiftyPercent;

   static {
      // All four corners share one corner of 50 percent: a pill or a circle.
      fiftyPercent = RoundedCornerShapeKt.RoundedCornerShape(50);
   }

   public static final Shape roundedCorners(float size) {
      // A single FixedCorner of the given size serves all four corners.
      return Borders.roundedCorners(size);
   }
}
