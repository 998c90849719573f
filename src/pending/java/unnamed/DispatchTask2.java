package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One task type for several actions chosen by kind. The types of obj1 and obj2 depend on kind.
 */
public final class DispatchTask2 implements qy0 {

    public final byte kind;
    public final Object obj1;
    public final Object obj2;

    public DispatchTask2(Object obj1, Object obj2, byte kind) {
        this.kind = kind;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    @Override
    public final void a() {
        byte kind = this.kind;
        // Fields are swapped into locals: below, obj2 is the receiver and obj1 the argument.
        Object obj1 = this.obj2;
        Object obj2 = this.obj1;
        switch (kind) {
            case 0:
                {
                    kp p0 = (kp) obj2;
                    EnabledController p1 = (EnabledController) obj1;
                    if (p0.a != null) {
                        p1.dispatcher.e();
                    } else if (p0.b != null) {
                        EventSource selectionState = p1.selectionState;
                        ArrayList items = selectionState.items;
                        CopyOnWriteArrayList listeners = selectionState.listeners;
                        // Listeners are all closed and cleared before any item gets e().
                        Iterator it = listeners.iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            ResourceUtils.closeResource((AutoCloseable) it.next());
                        }
                        listeners.clear();
                        // Size is read once, so items added during e() are not visited before the
                        // clear.
                        int size = items.size();
                        int i = 0;
                        while (i < size) {
                            Object item = items.get(i);
                            i++;
                            ((w63) item).e();
                        }
                        items.clear();
                    } else {
                        Logger3.o("Unreachable");
                    }
                    return;
                }
            case 1:
                {
                    l12 l12 = (l12) obj2;
                    j12 p12 = (j12) obj1;
                    l12.a.j(p12);
                    return;
                }
            case 2:
                sd2 target = (sd2) obj2;
                target.l.k(obj1);
                return;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                hg2 owner = (hg2) obj2;
                hf0 value = (hf0) obj1;
                owner.g().f(value);
                return;
        }
    }
}
