/*
 * Copies the piece of a measured path between two distances into an AndroidPath's underlying path.
 */
package unnamed;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPath;

public final class PathMeasureWrapper {
   public final PathMeasure measure;

   public PathMeasureWrapper(PathMeasure measure) {
      this.measure = measure;
   }

   public final void extractSegment(float startDistance, float stopDistance, AndroidPath destination) {
      // Passing true starts the piece with a moveTo. Android clamps the distances to the path
      // length.
      this.measure.getSegment(startDistance, stopDistance, destination.getInternalPath(), true);
   }
}
