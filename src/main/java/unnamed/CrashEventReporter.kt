/*
 * Sends one diagnostic event to a URL through the transport's context. The event is a Payload
 * holding the kind plus whichever optional fields are non-null. It can be launched as a coroutine
 * block in a scope or invoked directly; both paths run the same send. HTTP and I/O failures are
 * swallowed, so a caller never sees an error from reporting.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CrashEventReporter(
    private val transport: ThrottledReporter,
    private val url: String,
    private val kind: String,
    private val blame: String?,
    private val code: String?,
    private val engine: String?,
    private val sourceType: String?,
    private val host: String?,
    private val httpStatus: Int?,
) : suspend (CoroutineScope) -> Unit {
    /** The form ThrottledReporter builds, with the unused continuation last. */
    constructor(
        transport: ThrottledReporter, url: String, kind: String, blame: String?, code: String?, engine: String?,
        sourceType: String?, host: String?, httpStatus: Int?, completion: Continuation<*>?,
    ) : this(transport, url, kind, blame, code, engine, sourceType, host, httpStatus)

    /** Sends the report when launched in a scope. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * A null optional field is left out of the payload entirely rather than sent as a null value.
     */
    suspend operator fun invoke() {
        try {
            transport.context.sendDiagnostics(
                url,
                Payload().apply {
                    put("kind", kind)

                    blame?.let {
                        put("blame", it)
                    }

                    code?.let {
                        // Only the code field is passed through truncate before it is added; the
                        // other strings go in as given.
                        put("code", it.truncate(64))
                    }

                    engine?.let {
                        put("engine", it)
                    }

                    sourceType?.let {
                        put("source_type", it)
                    }

                    host?.let {
                        put("host", it)
                    }

                    httpStatus?.let {
                        put("http_status", it)
                    }
                }.build()
            )
        } catch (e: HttpException) {
            // Failures while reporting are ignored.
        } catch (e: IOException) {
            // Failures while reporting are ignored.
        }
    }
}
