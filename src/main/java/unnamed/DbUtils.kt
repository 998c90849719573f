package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteConnection

/** Room's database helpers in the argument order the DAOs use. */
object DbUtils {
    @JvmStatic
    fun dropRoomFtsTriggers(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /** Runs [block] on a reader or writer connection, inside a transaction when [inTransaction]. */
    suspend fun <R> performSuspending(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** Runs [block] inside one write transaction. */
    suspend fun <R> inTransaction(db: RoomDatabase, block: suspend () -> R): R =
        performInTransactionSuspending(db, block)
}
