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
                val mutex = holder.a
                mutex.g()
                val flow =
                    try {
                        val state = holder.b
                        val ids = p65.A(state.f)
                        val start = ib3(state, null, 1)
                        le1(start, ids)
                    } finally {
                        // Unlocked in finally, so an exception while building the flow cannot
                        // leave the lock held.
                        mutex.b(null)
                    }
                // Handed over after unlocking, so source.a runs without the lock held.
                source.a(flow, om2.PREPEND)
            }

            else -> {
                val holder = source.h
                val mutex = holder.a
                mutex.g()
                val flow =
                    try {
                        val state = holder.b
                        // Kind 0 reads state.f and passes 1, while this branch reads state.g and
                        // passes 0.
                        val ids = p65.A(state.g)
                        val start = ib3(state, null, 0)
                        le1(start, ids)
                    } finally {
                        mutex.b(null)
                    }
                source.a(flow, om2.APPEND)
            }
        }
    }
}
