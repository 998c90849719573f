/*
 * Forwards each MotionEvent to the host's TouchDispatcher and returns Unit. Both kinds run the
 * same steps, so kind does not change the behavior. A null dispatcher goes to Equality.fail with
 * the name onTouchEvent, and nothing is dispatched.
 */
package unnamed;

import kotlin.Unit;
import android.view.MotionEvent;

public final class TouchEventForwarder implements SuspendFunction {
    public final byte kind;
    public final TouchHost host;

    public TouchEventForwarder(TouchHost touchHost, byte b) {
        this.kind = b;
        this.host = touchHost;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        TouchHost touchHost = this.host;
        MotionEvent motionEvent = (MotionEvent) obj;
        switch (b) {
            case 0:
                TouchDispatcher touchDispatcher = touchHost.dispatcher;
                // The dispatcher is read on each call, so one set on the host after construction
                // is still used.
                if (touchDispatcher == null) {
                    Equality.fail("onTouchEvent");
                    throw null;
                }
                touchDispatcher.dispatch(motionEvent);
                return unit;
            default:
                TouchDispatcher touchDispatcher2 = touchHost.dispatcher;
                if (touchDispatcher2 == null) {
                    Equality.fail("onTouchEvent");
                    throw null;
                }
                touchDispatcher2.dispatch(motionEvent);
                return unit;
        }
    }
}
