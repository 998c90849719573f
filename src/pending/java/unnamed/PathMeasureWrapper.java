package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
   public final PathMeasure measure;

   public PathMeasureWrapper(PathMeasure measure) {
      this.measure = measure;
   }

   /**
    * Appends the segment to destination.path, beginning it with a moveTo.
    */
   public final void extractSegment(float startDistance, float stopDistance, Shape destination) {
      this.measure.getSegment(startDistance, stopDistance, destination.path, true);
   }
}
