package unnamed

// Builds a flow from the source's state under its lock and hands it back to the
// source: PREPEND for kind 0, APPEND otherwise
public class FlowMerger(
    public val kind: Byte,
    public val source: gb3,
) : suspend (gm0) -> Unit {
    override suspend fun invoke(scope: gm0) {
        when (kind.toInt()) {
            0 -> {
                val holder = source.h
                val mutex = holder.store
                mutex.lock()
                val flow =
                    try {
                        val state = holder.provider
                        val ids = p65.A(state.second)
                        val start = ChannelSendLambda(state, null, 1)
                        le1(start, ids)
                    } finally {
                        // Unlocked in finally, so an exception while building the flow cannot
                        // leave the lock held.
                        mutex.unlock(null)
                    }
                // Handed over after unlocking, so source.a runs without the lock held.
                source.a(flow, SlotKind.PREPEND)
            }

            else -> {
                val holder = source.h
                val mutex = holder.store
                mutex.lock()
                val flow =
                    try {
                        val state = holder.provider
                        // Kind 0 reads state.second and passes 1, while this branch reads state.first and
                        // passes 0.
                        val ids = p65.A(state.first)
                        val start = ChannelSendLambda(state, null, 0)
                        le1(start, ids)
                    } finally {
                        mutex.unlock(null)
                    }
                source.a(flow, SlotKind.APPEND)
            }
        }
    }
}
