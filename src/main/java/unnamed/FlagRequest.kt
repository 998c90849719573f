package unnamed

import androidx.room.PooledConnection
import androidx.room.RoomDatabase
import androidx.room.Transactor
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * Room's performSuspending block (FlagCoroutine) runs [callback] on a connection of [db]: the
 * connection block of Room's internalPerform, inside a transaction when [inTransaction] (deferred
 * for a read, immediate for a write, after which the invalidation tracker refreshes). [completion]
 * is the decompiled lambda's completion slot, which its caller leaves null.
 */
class FlagRequest(
    @Suppress("unused") private val completion: Continuation<Any?>?,
    private val callback: (Any?) -> Any?,
    private val db: RoomDatabase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) {
    suspend fun run(transactor: Transactor): Any? {
        if (!inTransaction) return callback(raw(transactor))
        val type = if (isReadOnly) Transactor.SQLiteTransactionType.DEFERRED else Transactor.SQLiteTransactionType.IMMEDIATE
        val result = transactor.withTransaction(type) { callback(raw(this)) }
        if (!isReadOnly && !transactor.inTransaction()) db.invalidationTracker.refreshAsync()
        return result
    }

    private fun raw(connection: PooledConnection): SQLiteConnection = RoomTransactions.rawConnection(connection)
}

/** Room's useConnection(isReadOnly, block) over its public reader and writer connections. */
suspend fun RoomDatabase.runWithFlag(isReadOnly: Boolean, request: FlagRequest): Any? =
    if (isReadOnly) useReaderConnection { request.run(it) } else useWriterConnection { request.run(it) }
