package unnamed

/** A catalogue entry that can be listed, saved as a favourite or played: a channel, film or series. */
interface MediaItem : ItemSource
