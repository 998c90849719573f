package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Preferences.edit's mutable copy, built as StateTransformer builds it (the constructor is internal). */
@Suppress("FunctionName")
fun StateSnapshot(map: MutableMap<Preferences.Key<*>, Any>, startFrozen: Boolean): MutablePreferences =
    PreferencesAccess.create(map, startFrozen)

/** The frozen flag of MutablePreferences as StateTransformer sets it: setting it freezes them. */
val MutablePreferences.frozen: PreferencesFreeze
    get() = PreferencesFreeze(this)

class PreferencesFreeze(private val preferences: MutablePreferences) {
    val flag: PreferencesFreeze
        get() = this

    fun set(frozen: Boolean) {
        if (frozen) PreferencesAccess.freeze(preferences)
    }
}

/**
 * The block StateTransformer's flow kind runs in a scope (FlowProvider.runInScope): kind 12 hands
 * the collector to the transform.
 */
class ScopedBlock(
    private val collector: ValueCollector,
    private val block: suspend (Any?) -> Any?,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Byte,
) {
    suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        12 -> block(collector)
        else -> error("ScopedBlock kind $kind")
    }
}
