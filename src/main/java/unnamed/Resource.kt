package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** A context's dispatcher, the element under ContextKeys.RESOURCE. */
class Resource(@JvmField val dispatcher: CoroutineDispatcher) : HasKey(dispatcher)
