package unnamed;

/** A pointer event as Compose hands it over; l is the platform MotionEvent it came from. */
public final class s9 {
    public final Object l;

    public s9(Object motionEvent) {
        this.l = motionEvent;
    }
}
