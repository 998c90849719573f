package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.core.InterProcessCoordinator
import kotlinx.coroutines.flow.first

/**
 * DataStoreImpl's read as SafeInvokeCoroutine calls it (the store keeps readDataOrHandleCorruption,
 * its coordinator and its State classes internal): runCheck reads the current data through the
 * public DataStore.data, stamped with the coordinator's version; errorCodes is the coordinator.
 */
class CheckSource(private val store: DataStore<Unit>, private val coordinator: InterProcessCoordinator) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun runCheck(requireLock: Boolean): CheckResult<Unit> = CheckedData(store.data.first(), coordinator.getVersion())

    fun errorCodes(): InterProcessCoordinator = coordinator
}

/** DataStore's read state (its internal State): the data read, or the failure, at a version. */
sealed class CheckResult<T>(@JvmField val version: Int)

/** The data read (DataStore's internal Data). */
class CheckedData<T>(@JvmField val value: T, version: Int) : CheckResult<T>(version)

/** A failed read (DataStore's internal ReadException). */
class ReadFailure<T>(@JvmField val readException: Throwable, version: Int) : CheckResult<T>(version)
