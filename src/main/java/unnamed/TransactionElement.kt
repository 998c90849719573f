package unnamed

import kotlin.coroutines.CoroutineContext

/** The context key of Room's running transaction; present in a context only inside one. */
val TransactionElement: CoroutineContext.Key<CoroutineContext.Element> = RoomTransactions.transactionKey()
