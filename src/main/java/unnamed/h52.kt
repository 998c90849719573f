package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** kotlinx.coroutines Job under the name the Kotlin files use. */
typealias h52 = Job

/** Job.isCompleted. */
fun Job.W(): Boolean = isCompleted

/** Job.isActive. */
fun Job.b(): Boolean = isActive

/** A new CompletableDeferred of Unit. */
fun ze0(): CompletableDeferred<Unit> = CompletableDeferred()

/** CompletableDeferred.complete. */
fun <T> CompletableDeferred<T>.Y(value: T): Boolean = complete(value)
