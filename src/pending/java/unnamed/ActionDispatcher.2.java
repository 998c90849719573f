/*
 * Packs several one-argument callbacks into one Function1, where kind picks the branch and target
 * supplies the object it acts on. Kinds 0 and 1 place items at offset zero, 2 and 3 handle key
 * events and report whether they are consumed, 4 stores a focus flag, 5 indexes a list and any
 * other kind cancels a held handle.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements Function1 {
    public final byte kind;
    public Object target;

    public ActionDispatcher() {
        this.kind = 4;
    }

    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        if (kind == 0) {
            MasonryLayout.place((MasonryLayout) value, (Placement) this.target, 0, 0);
            return unit;
        }

        if (kind == 1) {
            MasonryLayout result = (MasonryLayout) value;
            ArrayList placements = (ArrayList) this.target;
            // size is the last index, so an empty list gives −1 and nothing is placed.
            int size = placements.size() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    MasonryLayout.place(result, (Placement) placements.get(i), 0, 0);
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
            return unit;
        }

        if (kind == 2) {
            KeyEvent keyEvent = ((KeyEventWrapper) value).nativeKeyEvent;
            keyEvent.getClass();
            ReadWriteBuffer throttle = (ReadWriteBuffer) this.target;
            throttle.getClass();
            // Press type 2 records the time on every event, but signals the channel only when busy
            // was false. Setting busy first stops repeat sends, and returning false leaves the
            // event unconsumed.
            if (Screen.toKeyPressType(keyEvent) == 2) {
                throttle.lastTime = ((Number) throttle.clock.get()).longValue();
                ObservableState state = throttle.busy;
                if (!((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.TRUE);
                    throttle.channel.send(unit);
                }
            }
            return Boolean.FALSE;
        }

        if (kind == 3) {
            KeyEvent keyEvent2 = ((KeyEventWrapper) value).nativeKeyEvent;
            keyEvent2.getClass();
            int keyCode = keyEvent2.getKeyCode();
            // KEYCODE_PROG_YELLOW or KEYCODE_M
            if (keyCode == 185 || keyCode == 41) {
                // Both keys are always consumed, and the clock is read only on a first,
                // non-repeated press of type 2.
                if (Screen.toKeyPressType(keyEvent2) == 2 && keyEvent2.getRepeatCount() == 0) {
                    ((Clock) this.target).get();
                    return Boolean.TRUE;
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }

        if (kind == 4) {
            boolean isFocused = ((Boolean) value).booleanValue();
            FocusTracker tracker = (FocusTracker) this.target;
            // The no-argument constructor leaves target null, so then nothing is stored.
            if (tracker != null) {
                tracker.focused = isFocused;
            }
            return unit;
        }

        if (kind == 5) {
            int index = ((Number) value).intValue();
            ((List) this.target).get(index);
            // An out-of-range index makes List.get throw IndexOutOfBoundsException.
            return null;
        }

        Throwable cause = (Throwable) value;
        DeferredHolder holder = (DeferredHolder) this.target;
        // Cancels any held handle with the cause, then drops it so a second call does nothing.
        Cancellable job = holder.handle;
        if (job != null) {
            job.cancel(cause);
        }
        holder.handle = null;
        return unit;
    }
}
