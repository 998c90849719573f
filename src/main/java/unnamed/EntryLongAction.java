package unnamed;

/**
 * What a list screen does on an entry's secondary action (a long press).
 */
public interface EntryLongAction {
    void onEntryLong(String entry);
}
