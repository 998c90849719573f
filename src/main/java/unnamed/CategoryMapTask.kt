package unnamed

import unnamed.Message2 as RemoteSource

/** Loads the category id to name map of one Xtream action (get_live_categories...) of [source]. */
class CategoryMapTask(
    private val handler: CategoryRequestHandler,
    private val source: RemoteSource,
    private val action: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = XtreamRequest(0, handler, source, action).run()
}
