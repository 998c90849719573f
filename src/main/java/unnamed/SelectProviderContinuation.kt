/*
 * Resolves one tile's embed address and starts its player. When resolution throws or the address
 * carries an error, it records a ProviderError for this index in the loader's state flow. invoke
 * delegates to the LaunchedEffect lambda, whose early returns end the work after a failure. On
 * success it sets the player's volume, opens a session and then calls resolveOne.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SelectProviderContinuation(
    private val resolver: TileResolver,
    private val target: SelectTarget,
    private val source: PlaylistLoader,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted and ignored, so construction matches the primary
     * constructor.
     */
    constructor(resolver: TileResolver, target: SelectTarget, source: PlaylistLoader, index: Int,
                @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(resolver, target, source, index)

    /** Runs the tile's block: its address, then its player, whose faults are watched (resolveOne). */
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchedEffect(scope)
    }

    @Suppress("unused")
    val LaunchedEffect: suspend CoroutineScope.() -> Unit = LaunchedEffect@{
        val embedUrl = try {
            resolver(target.source)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            source.stateFlow.update { state ->
                val message = MapLookup.format("The provider is not answering for this one.", null)
                state.copy(
                    providers = state.providers + (index to ProviderError(type = ProviderErrorType.PROVIDER, message = message)),
                )
            }
            return@LaunchedEffect
        }
        val error = extractError(embedUrl)
        if (error != null) {
            source.stateFlow.update { state ->
                state.copy(
                    providers = state.providers + (index to ProviderError(type = ProviderErrorType.ENTRY, message = error)),
                )
            }
            return@LaunchedEffect
        }

        // Only the tile whose index equals the selected one plays at volume 1; for example, index
        // 2 with selected 0 starts muted.
        target.owner.getOrCreatePlayer().setVolume(if (index == source.stateFlow.value.selected) 1f else 0f)
        TileSession.openSession(
            host = target.owner,
            link = PlaybackRequest(embedUrl, target.source.name, target.source.url, autoPlay = true),
        )
        source.resolveOne(index, target)
    }
}
