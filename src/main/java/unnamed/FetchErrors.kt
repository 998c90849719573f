@file:JvmName("FetchErrors")

package unnamed

import java.io.EOFException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

/**
 * The failure for a response whose status is not usable: "http_" and the status, e.g. "http_404",
 * with the status as its code (the same as AppUtils.createHttpError, whose file still waits).
 */
fun createHttpError(code: Int): FetchException = FetchException("http_$code", code)

/**
 * Why [error] happened, from the first level of its cause chain that tells (the same reading as
 * MiscUtils.classifyError, whose file still waits); null when none does. The walk stops after 12
 * levels or on a cause already seen.
 */
fun failureReasonOf(error: Throwable?): FailureReason? {
    val seen = HashSet<Throwable>()
    var current = error
    var depth = 0
    while (current != null && depth < 12 && seen.add(current)) {
        // A subclass is tested before its parent: SocketTimeoutException before
        // InterruptedIOException, ConnectException and its kin before SocketException.
        val reason = when {
            current is CancellationException -> FailureReason.CANCELLED
            current is UnknownServiceException || current is UnknownHostException -> FailureReason.UNRELATED
            current is SSLException -> sslReason(current)
            current is CertificateException -> FailureReason.TLS
            current is SocketTimeoutException -> FailureReason.DEADLINE
            current is InterruptedIOException -> FailureReason.CANCELLED
            current is ConnectException || current is NoRouteToHostException ||
                current is PortUnreachableException -> FailureReason.REFUSED
            current is SocketException -> socketReason(current)
            current is EOFException -> FailureReason.RESET
            // Only this message makes a ProtocolException a TLS failure (a TLS port spoken to in
            // plain HTTP); otherwise the walk moves on to its cause.
            current is ProtocolException ->
                if ((current.message ?: "").contains("Unexpected status line")) FailureReason.TLS else null
            current.message == "Canceled" -> FailureReason.CANCELLED
            else -> null
        }
        if (reason != null) {
            // A TLS failure among the suppressed exceptions wins over a transport failure.
            if (reason == FailureReason.REFUSED || reason == FailureReason.RESET || reason == FailureReason.DEADLINE) {
                for (other in current.suppressed) {
                    if (other !== current && failureReasonOf(other) == FailureReason.TLS) return FailureReason.TLS
                }
            }
            return reason
        }
        current = current.cause
        depth++
    }
    return null
}

/**
 * An SSL exception is TLS unless its own causes show a transport failure first; a certificate
 * cause, a cycle, 12 levels or the end of the chain leave it TLS.
 */
private fun sslReason(error: SSLException): FailureReason {
    val seen = HashSet<Throwable>()
    var cause = error.cause
    var depth = 0
    while (cause != null && depth < 12 && seen.add(cause) && cause !is CertificateException) {
        when (cause) {
            is SocketTimeoutException -> return FailureReason.DEADLINE
            is ConnectException, is NoRouteToHostException, is PortUnreachableException -> return FailureReason.REFUSED
            is SocketException -> return socketReason(cause)
            is EOFException -> return FailureReason.RESET
        }
        cause = cause.cause
        depth++
    }
    return FailureReason.TLS
}

/** A socket closed on our side is a cancellation; any other socket failure a reset. */
private fun socketReason(error: SocketException): FailureReason =
    if ((error.message ?: "").contains("Socket closed", ignoreCase = true)) FailureReason.CANCELLED else FailureReason.RESET
