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
}
