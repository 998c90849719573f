package unnamed;

/**
 * A pointer-interop host: the touch handler it passes Android MotionEvents to. dispatcher stays
 * null until the handler is set (a lateinit), and TouchEventForwarder fails on reading it unset.
 */
public final class TouchHost {
    public TouchDispatcher dispatcher;
}
