package unnamed

// The recording download (exportFileTask) under the names it uses: the coordinator that runs it,
// the stream it writes, the session it belongs to, the schedule entry, and what writing gave.
typealias Downloader = RecordingCacheCoordinator
typealias DownloadRequest = StreamInfo
typealias DownloadListener = PendingTask
typealias DownloadEntry = Identifier
typealias TransferResult = StreamResult
