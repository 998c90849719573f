package unnamed;

/**
 * One entry of a browse rail or result list: a catalogue entry (EntryItem) or a history entry.
 */
public interface Item {
}
