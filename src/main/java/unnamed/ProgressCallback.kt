package unnamed

/**
 * The progress of one recording download: the bytes written so far for [entry], the
 * coordinator's clock, and the end of the entry's window, where writing stops.
 */
class ProgressCallback(
    private val downloader: Downloader,
    listener: DownloadListener,
    private val entry: DownloadEntry,
) {
    /** Replaced by the counter appendDownload starts at the file's length. */
    @JvmField var counter = ProgressCounter()

    fun bytesWritten(): Long = counter.bytesWritten()

    fun now(): Long = downloader.clock.get()

    /** The end of the entry's window (epoch ms); without one, writing runs until the job is stopped. */
    fun deadline(): Long = LongParser.parseOrNull(entry.endTime) ?: Long.MAX_VALUE
}
