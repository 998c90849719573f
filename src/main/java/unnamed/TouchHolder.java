package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds the onTouchEvent handler that receives each MotionEvent and answers whether it consumed
 * it; null until one is set.
 */
public final class TouchHolder {
    public Function1 handler;
}
