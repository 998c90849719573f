/*
 * Picks an action by kind and casts target to the type that kind expects, so a target of any other
 * type makes the cast throw ClassCastException.
 */
package unnamed

// One of five suspend actions, chosen by kind and run against the target
public class ChainInvoker(
    public val kind: Byte,
    public val target: Any,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val self = target as BrowseViewModel
                return self.container.graph.catalog()
                    .refresh()
            }

            1 -> {
                val this_ = target as EpgRepository
                this_.load()
                // Kinds 1 and 4 return Unit rather than a result.
                return Unit
            }

            2 -> {
                val services = target as AppServices
                return services.graph.store.value.sync()
            }

            3 -> {
                val this_ = target as Navigator
                return this_.services.backend.feed()
                    .refresh()
            }

            else -> {
                val header = target as AppContainer
                val input = header.task
                // A new RefreshCoroutine is started only when job is null or its b() is not true,
                // and current is also null.
                if (input.job?.b() != true && input.current == null) {
                    tu.M(lt0.l, RefreshCoroutine(input, null, 3))
                }
                return Unit
            }
        }
    }
}
