package unnamed;

/** Receives a MotionEvent moved into a child's coordinates (AppUtils.sendPointerEventNoFlag). */
public interface EventDispatcher extends Action1 {
}
