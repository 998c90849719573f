package unnamed

/**
 * The owner ListingFetchJob fetches from: a range of listings of [name]'s provider for [names], at
 * most [limit], from [ref]. No class under any name has this fetch and nothing constructs the job,
 * so as with the owners in FrameOwners.kt only the function the job calls is declared.
 */
interface ListingSource {
    suspend fun fetchRange(name: String, names: Set<String>, limit: Long, ref: ListingRef): Any?
}

/** Where a ListingSource's range starts. */
interface ListingRef
