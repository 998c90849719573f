package unnamed

/** A provider request that failed: the same failure as [FetchException], under the name the sync code catches. */
typealias RequestFailedException = FetchException
