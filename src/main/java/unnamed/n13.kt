package unnamed

import kotlinx.coroutines.sync.Mutex

/** Mutex under its obfuscated name: e = isLocked, b = unlock, g = lock. */
class n13 {
    val mutex: Mutex = Mutex()

    fun e(): Boolean = mutex.isLocked

    fun b(owner: Any?) = mutex.unlock(owner)

    suspend fun g() = mutex.lock(null)
}
