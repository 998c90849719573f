package unnamed

/** A provider request that failed: [FetchException] under the name the stream loaders use. */
typealias ProviderException = FetchException
