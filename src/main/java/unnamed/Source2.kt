package unnamed

/** A catalogue source the user added: an Xtream account, a Stalker portal or an M3U playlist. */
interface Source2
