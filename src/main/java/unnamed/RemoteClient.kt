package unnamed

import java.io.FileOutputStream

/** The provider side of a recording: where a channel streams from, and writing that stream. */
interface RemoteClient {
    /**
     * The stream of the channel with this id; null when the playlist no longer has it. A known
     * refusal is a StreamLookupException.
     */
    suspend fun fetchStream(channelId: String): StreamInfo?

    /**
     * Writes the stream (HLS segments or a progressive TS) into [stream] until [deadline]
     * (epoch ms), counting bytes in [progress]. A null or blank user agent sends none.
     */
    suspend fun writeStream(
        url: String,
        userAgent: String?,
        stream: FileOutputStream,
        deadline: Long,
        progress: ProgressCounter
    ): StreamResult
}
