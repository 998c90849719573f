package unnamed;

import android.graphics.Canvas;

/**
 * An item that reports its size, duration and readiness and draws itself onto a Canvas.
 */
public interface ItemDrawer {

   int getHeight();

   int getWidth();

   long getDuration();

   boolean isReady();

   void draw(Canvas canvas);

   /** Whether several targets may show this item at once; the same flag as isReady(). */
   default boolean canShare() {
      return isReady();
   }
}
