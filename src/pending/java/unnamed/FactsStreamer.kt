package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

class FactsStreamer(
    val owner: Any?,
    val key: Any?,
    val target: Any?,
    val variant: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Variant 0 returns its results through the Ref holders; any other variant merges one
        // entry into the stored facts.
        when (variant.toInt()) {
            0 -> {
                val count = target as Ref.IntRef
                @Suppress("UNCHECKED_CAST")
                val loaded = owner as Ref.ObjectRef<Any?>
                val source = key as CountSource
                // Load first, then take the fresh count; if loading fails, recount from what was loaded.
                try {
                    loaded.element = (source.loaderLazy.value as Loader).load(LoadRequest(3, null))
                    count.element = (source.countTask().fetchCount() as Number).toInt()
                } catch (e: LoadException) {
                    // If fetchCount fails, loaded already holds the new load; if load fails, it
                    // keeps its earlier value.
                    count.element = (source.recount(loaded.element, true) as Number).toInt()
                }
            }
            else -> {
                val viewModel = owner as StreamFactsViewModel
                val map: Map<String, FactEntry> = (viewModel.storeHolder.store as AppStore).factsStore().readFacts()
                val id = key as String?
                val entry = target as FactEntry?
                val updated: Map<String, FactEntry> = if (id != null && id.isNotEmpty() && entry != null && entry.count > 0) {
                    // Only a non-empty id with a positive count is merged, replacing any entry
                    // under that id.
                    map + Pair(id, entry)
                } else {
                    map
                }
                // Only persist when the entry actually changed the stored facts.
                if (updated != map) {
                    val writer = (viewModel.storeHolder.store as AppStore).factsStore().writer
                    writer.write("stream_facts", Serializers.factsMap, updated, writer.options)
                }
                // UI state is updated even when nothing was written.
                viewModel.uiState.update { it.copy(streamFacts = updated) }
            }
        }
    }
}
