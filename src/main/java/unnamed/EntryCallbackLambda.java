package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click handler of one entry: kind 1 hands the entry to an EntryAction, kind 2 to an
 * EntryLongAction.
 */
public final class EntryCallbackLambda implements Function0 {
    private final Object action;
    private final String entry;
    private final byte kind;

    public EntryCallbackLambda(Object action, String entry, byte kind) {
        this.action = action;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((EntryLongAction) action).onEntryLong(entry);
        } else {
            ((EntryAction) action).onEntry(entry);
        }
        return Unit.INSTANCE;
    }
}
