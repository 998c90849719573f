package unnamed

/**
 * Each call builds a new loader with the given limit and trigger, then refreshes it.
 */
suspend fun SourceCache.fetchCoroutineForSource(source: DataSource, limit: Long, trigger: Boolean) {
    val loader = ChannelLoader(this, limit, source, trigger, 16)
    loader.refresh()
}

suspend fun EpgRepository.fetchCoroutineForString(url: String, limit: Long, trigger: Boolean) {
    this.retry(limit, url, trigger)
}
