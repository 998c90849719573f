/*
 * Runs one of two suspend jobs, chosen by variant, and reads its inputs from three untyped slots.
 * Variant 0 loads a page from a CountSource and writes a count into Ref holders that the caller
 * reads afterwards. Every other variant merges one stream's quality facts into the stored map. It
 * persists the map only when it changed, then publishes it in the view model's UI state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

class FactsStreamer(
    val owner: Any?,
    val key: Any?,
    val target: Any?,
    val variant: Byte
) : suspend () -> Unit {
    /** The form PlayerStateCollector starts (its completion is the job's own). */
    constructor(owner: Any?, key: Any?, target: Any?, completion: Continuation<*>?, variant: Byte) : this(owner, key, target, variant)


    override suspend fun invoke() {
        when (variant.toInt()) {
            0 -> {
                val count = target as Ref.IntRef
                @Suppress("UNCHECKED_CAST")
                val loaded = owner as Ref.ObjectRef<Any?>
                val source = key as CountSource
                // Load first, then take the fresh count; if loading fails, recount from what was loaded.
                try {
                    loaded.element = (source.loaderLazy.value as Loader).load(PageLoadRequest(3, null))
                    count.element = (source.countTask().fetchCount() as Number).toInt()
                } catch (e: LoadException) {
                    // If load itself threw, loaded.element still holds whatever it had before this
                    // call, and the recount runs on that value.
                    count.element = (source.recount(loaded.element, true) as Number).toInt()
                }
            }
            else -> {
                val viewModel = owner as PlaybackViewModel
                val map: Map<String, VideoQualityInfo> = (viewModel.graph as AppContainer).preferences().loadStreamFacts()
                val id = key as String?
                val entry = target as VideoQualityInfo?
                val updated: Map<String, VideoQualityInfo> = if (id != null && id.isNotEmpty() && entry != null && entry.height > 0) {
                    map + Pair(id, entry)
                } else {
                    map
                }
                // Only persist when the entry actually changed the stored facts.
                if (updated != map) {
                    val writer = (viewModel.graph as AppContainer).preferences().storage
                    writer.writeValue("stream_facts", PreferencesRepository.streamFactsType, updated, writer.namespace)
                }
                viewModel.uiState.update { it.copy(streamFacts = updated) }
            }
        }
    }
}
