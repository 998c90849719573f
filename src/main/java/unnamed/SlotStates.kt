package unnamed

/** The three ends of a paged load, in the order of AppComponents' slots (store, cache, helper). */
enum class SlotKind { REFRESH, PREPEND, APPEND }

/** The load state of one end: idle (with whether the end was reached), loading, or failed. */
sealed class SlotValue(@JvmField val endReached: Boolean) {
    class Idle(endReached: Boolean) : SlotValue(endReached) {
        override fun equals(other: Any?): Boolean = other is Idle && other.endReached == endReached

        override fun hashCode(): Int = endReached.hashCode()

        override fun toString(): String = "Idle(endReached=$endReached)"
    }

    object Loading : SlotValue(false) {
        override fun toString(): String = "Loading"
    }

    class Failed(@JvmField val error: Throwable) : SlotValue(false) {
        override fun equals(other: Any?): Boolean = other is Failed && other.error == error

        override fun hashCode(): Int = error.hashCode()

        override fun toString(): String = "Failed(error=$error)"
    }
}

/** The states of the three ends of one loader. */
data class SlotSnapshot(
    @JvmField val refresh: SlotValue,
    @JvmField val prepend: SlotValue,
    @JvmField val append: SlotValue,
)

/**
 * The combined state of a local [source] and an optional remote [mediator]: each end is loading
 * while either side loads, failed while either failed, and idle otherwise.
 */
data class SlotState(
    @JvmField val refresh: SlotValue,
    @JvmField val prepend: SlotValue,
    @JvmField val append: SlotValue,
    @JvmField val source: SlotSnapshot,
    @JvmField val mediator: SlotSnapshot?,
)

/** Told each time the combined state really changes. */
fun interface StateListener {
    fun onStateChanged(state: SlotState)
}

object SlotStates {
    /**
     * The combined state for [source] and [mediator]. [current] is the state before; an end that
     * neither side reports as loading or failed keeps the source's idle state.
     */
    @JvmStatic
    fun combine(current: SlotState?, source: SlotSnapshot, mediator: SlotSnapshot?): SlotState =
        SlotState(
            merge(source.refresh, mediator?.refresh),
            merge(source.prepend, mediator?.prepend),
            merge(source.append, mediator?.append),
            source,
            mediator,
        )

    private fun merge(local: SlotValue, remote: SlotValue?): SlotValue = when {
        remote == null -> local
        local is SlotValue.Failed -> local
        remote is SlotValue.Failed -> remote
        local is SlotValue.Loading || remote is SlotValue.Loading -> SlotValue.Loading
        else -> local
    }
}
