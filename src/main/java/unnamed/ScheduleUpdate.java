package unnamed;

import java.util.List;

/**
 * The schedule after removing an entry: remaining is the new list; kept is the entry that was
 * still recording and so stays in it, or null.
 */
public final class ScheduleUpdate {
    public final List remaining;
    public final Identifier kept;

    public ScheduleUpdate(List remaining, Identifier kept) {
        this.remaining = remaining;
        this.kept = kept;
    }
}
