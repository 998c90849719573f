package unnamed

// GuideSnapshot in the form EpgRepository writes it: the guide state of one source, whose
// generation is the programme generation shown and keptFor the channel set it was imported for.

/** The state before any source is set: no address, source type "m3u", not loading, version 0. */
fun GuideSnapshot(): GuideSnapshot = GuideSnapshot(null, null, false, 0, 71)

fun GuideSnapshot(address: String?, sourceType: String?, loading: Boolean, version: Int): GuideSnapshot =
    GuideSnapshot(address, sourceType ?: "m3u", loading, null, null, null, version, null, null)

val GuideSnapshot.dataGeneration: Long?
    get() = generation

/** The generation of the guide data the programme lookups read (MediaRepository); null before a guide has loaded. */
val GuideSnapshot.epgTimestamp: Long?
    get() = generation

val GuideSnapshot.programmeCount: Int?
    get() = count

@Suppress("UNCHECKED_CAST")
val GuideSnapshot.channels: Set<String>?
    get() = keptFor as Set<String>?

fun GuideSnapshot.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    dataGeneration: Long? = this.generation,
    programmeCount: Int? = this.count,
    version: Int = this.version,
    channels: Set<String>? = this.channels,
    endsAt: Long? = this.endsAt,
): GuideSnapshot = GuideSnapshot(address, sourceType, loading, error, dataGeneration, programmeCount, version, channels, endsAt)
