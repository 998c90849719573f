/*
 * Starts and stops stream playback for a search result and publishes the current session through a
 * read-only StateFlow. openStream checks an optional code, the item's link and a resolvable stream
 * URL, in that order. Any failed step resets playback and returns false. On success, openStream
 * plays the stream, publishes a SearchSession and records the stream key in the container. close
 * and clearState undo these last steps.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.CancellationException

class SearchSessionManager(val helper: ModuleHelper) {
  // ═══ [SESSION-FLOW] State fields and flows ═══
  var primarySession: SearchSession? = null
  var secondarySession: SearchSession? = null
  /**
   * Only openStream sets a non-null session; close and clearState set it back to null.
   */
  val mutableSession = MutableStateFlow<SearchSession?>(null)
  val session: StateFlow<SearchSession?> = mutableSession.asStateFlow()

  fun getState(): PlaybackController2 = (helper.secondary as AppContainer).premiumState.value

  suspend fun openStream(
    item: StreamItem,
    code: String?,
    onRejected: (VerificationResult) -> Unit
  ): Boolean {
    if (code != null) {
      val result = (helper.secondary as AppContainer).getVerifier().verify(code)
      if (!result.isValid) {
        clearState()
        onRejected(result)
        return false
      }
    }
    // An empty link counts as absent, so link detection falls back to sourceUrl.
    val link = if (item.link.length == 0) null else item.link
    // A recognised link additionally needs a source URL
    if (LinkParser.detect(link ?: item.sourceUrl) != null) {
      val sourceUrl = item.sourceUrl
      if (sourceUrl == null || sourceUrl.length == 0) {
        clearState()
        return false
      }
    }
    val streamUrl: String = try {
      val playerState = helper.playerModel().playerState.value
      (helper.secondary as AppContainer).streamResolver.value.resolve(playerState, item)
    } catch (e: CancellationException) {
      // Cancellation is rethrown so the coroutine stops instead of being reported as a failed
      // open.
      throw e
    } catch (e: Exception) {
      clearState()
      return false
    }
    val mode = helper.currentMode()
    val controller = getState()
    controller.profile = mode
    val headers = HeaderFactory.create(
      ServerRegistry.lookup(helper.playerModel().playerState.value.serverId).baseUrl,
      streamUrl
    )
    getState().play(
      PlaybackRequest(
        streamUrl,
        item.title,
        item.subtitle,
        autoPlay = true,
        artworkUrl = ArtworkResolver.artworkFor(item),
        headers = headers
      )
    )
    val key = FlowProvider.streamKey(item)
    // The session is published only after play has been called.
    mutableSession.value = SearchSession(key, item, true)
    (helper.secondary as AppContainer).currentStreamId = key
    return true
  }

  fun close() {
    getState().release()
    (helper.secondary as AppContainer).currentStreamId = null
    mutableSession.value = null
  }

  fun clearState() {
        // Does nothing when no session is published, so a failure before the first successful open
        // leaves the controller untouched.
        if (mutableSession.value == null) return
        getState().reset()
        (helper.secondary as AppContainer).currentStreamId = null
        mutableSession.value = null
    }
}
