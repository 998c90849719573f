package unnamed

/** What a catalogue card stands for (EntryItem.source): a channel, film or series. */
interface ItemSource
