package unnamed

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * A response body read through a byte cap: past [limit] bytes (150 MiB, as RemoteFetcher allows
 * for a declared length) reading fails with "provider_too_large", so a body of unknown length
 * cannot grow without end either.
 */
class BodySource(delegate: Source, private val limit: Long = 157_286_400L) : ForwardingSource(delegate) {
    private var total = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val n = super.read(sink, byteCount)
        if (n > 0) {
            total += n
            if (total > limit) throw FetchException("provider_too_large")
        }
        return n
    }
}
