package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Room's transaction marker: Room puts a TransactionElement into the coroutine context of every
 * transaction it runs. Kotlin cannot name that class (internal to Room), so the key is read here.
 */
public final class RoomTransactions {
    private RoomTransactions() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CoroutineContext.Key<CoroutineContext.Element> transactionKey() {
        return (CoroutineContext.Key) androidx.room.TransactionElement.Key;
    }

    /**
     * Room's compatTransactionCoroutineExecute in the argument order the callers use (continuation
     * first, database last): runs block inside a transaction of the database.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object compatTransactionCoroutineExecute(kotlin.coroutines.Continuation continuation,
            kotlin.jvm.functions.Function1 block, Object database) {
        return androidx.room.RoomDatabaseKt.withTransaction((androidx.room.RoomDatabase) database, block, continuation);
    }

    /**
     * The raw SQLiteConnection under one of Room's pooled connections (its RawConnectionAccessor,
     * which Kotlin cannot name: internal to Room).
     */
    public static androidx.sqlite.SQLiteConnection rawConnection(Object connection) {
        return ((androidx.room.coroutines.RawConnectionAccessor) connection).getRawConnection();
    }
}
