package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The three order buttons of a group row: kind 0 pins the group to the top of the order, 1 moves
 * it up one place, 2 down one place. The new order is handed to the callback as the preferences'
 * groupOrder; a move that changes nothing (first moved up, last moved down) hands on nothing.
 */
public final class PinActionLambda implements Action0 {
    private final pj1 callback;
    private final ChannelPrefs prefs;
    private final String group;
    private final List order;
    private final byte kind;
    private final MutableState errorMessage;
    private final MutableState infoMessage;
    private final MutableState pinState;

    public PinActionLambda(pj1 callback, ChannelPrefs prefs, String group, List order, byte kind) {
        this.callback = callback;
        this.prefs = prefs;
        this.group = group;
        this.order = order;
        this.kind = kind;
        this.errorMessage = null;
        this.infoMessage = null;
        this.pinState = null;
    }

    /**
     * A button of the parental lock settings: it opens the PIN dialog (pinState) at the first step
     * of kind 2 turning the lock on, 3 changing the PIN, 4 turning it off, 5 changing what is locked,
     * and clears the screen's error and info lines.
     */
    public PinActionLambda(MutableState errorMessage, MutableState infoMessage, MutableState pinState, byte kind) {
        this.callback = null;
        this.prefs = null;
        this.group = null;
        this.order = null;
        this.kind = kind;
        this.errorMessage = errorMessage;
        this.infoMessage = infoMessage;
        this.pinState = pinState;
    }

    @Override
    public Object invoke() {
        if (pinState != null) {
            PinMode mode = kind == 2 ? PinMode.ON : kind == 3 ? PinMode.CHANGE : kind == 4 ? PinMode.OFF : PinMode.EDIT;
            errorMessage.setValue(null);
            infoMessage.setValue(null);
            pinState.setValue(PinLogic.initialStateFor(mode));
            return Unit.INSTANCE;
        }
        ArrayList moved = new ArrayList(order);
        int index = moved.indexOf(group);
        int target;
        if (index < 0) {
            // A group not yet in the order joins it at the top when pinned, at the end otherwise.
            moved.add(kind == 0 ? 0 : moved.size(), group);
            index = moved.indexOf(group);
            target = index;
        } else if (kind == 0) {
            target = 0;
        } else if (kind == 1) {
            target = index - 1;
        } else {
            target = index + 1;
        }
        if (target < 0 || target >= moved.size()) {
            return Unit.INSTANCE;
        }
        if (target != index) {
            moved.remove(index);
            moved.add(target, group);
        }
        if (moved.equals(order)) {
            return Unit.INSTANCE;
        }
        // Bits 1, 4, 16, 32 and 64 keep curation, hiddenGroups, keptGroups, keptPatterns and
        // unkeptGroups; groupOrder takes the new order.
        callback.a(ChannelPrefs.copy$default(prefs, null, null, null, null, null, moved, 1 | 4 | 16 | 32 | 64));
        return Unit.INSTANCE;
    }
}
