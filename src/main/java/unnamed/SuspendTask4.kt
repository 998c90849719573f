/*
 * Holds suspend bodies for several screens and background jobs. The four favourite toggles each
 * load preferences, flip one id, save the result and publish it into their view model's uiState
 * flow. The Stalker loader needs stalkerHandshake to produce a token before it requests and maps
 * the channel list. The other methods schedule a programme with a transient message, dispatch boot
 * and package broadcasts to the scheduler, or run a body between optional hooks.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Build
import kotlinx.coroutines.flow.update

class SuspendTask4 {

    /**
     * Returns the value of the p65.g0 call; the result of the first call is discarded.
     */
    suspend fun collectThenRun(first: nd2, second: jb2, target: bg1): Any? {
        FlowSteps.g0(zg1.Y(x6(first, second, 13)), tn1(2, null, 0))
        return p65.g0(200L, ec(target, 10))
    }

    // Shows the scheduler's message for six seconds, then clears it
    suspend fun scheduleProgramme(
        viewModel: ChannelInfoViewModel,
        channel: ChannelEntry,
        programme: Programme,
    ) {
        val uiState = viewModel.uiState
        val message = viewModel.deps.app.scheduler().schedule(channel, programme)
        // update applies copy to the latest state, so fields other than message are kept even if
        // the state changed since it was read.
        uiState.update { it.copy(message = message) }
        p65.C(6000L)
        uiState.update { it.copy(message = null) }
    }

    /**
     * The saved preferences object is the same one pushed into uiState, so the UI shows exactly
     * what was stored.
     */
    suspend fun toggleFavorite(viewModel: ChannelInfoViewModel, id: String) {
        val deps = viewModel.deps
        val preferences = deps.app.preferencesStore().load().toggleFavorite(id)
        deps.app.preferencesStore().save(preferences)
        viewModel.uiState.update { it.copy(preferences = preferences) }
    }

    suspend fun toggleFavorite(viewModel: LiveTvViewModel, id: String) {
        val deps = viewModel.deps
        val preferences = deps.app.preferencesStore().load().toggleFavorite(id)
        deps.app.preferencesStore().save(preferences)
        viewModel.uiState.update { it.copy(preferences = preferences) }
        // After saving, drops any pending selection and calls playChannel with the channel
        // currently held by playback, passing null and false.
        viewModel.pendingSelection = null
        val channel = deps.playback().channel.value
        viewModel.playChannel(channel, null, false)
    }

    // Always finishes the pending broadcast, also on failure
    suspend fun handleBroadcast(
        action: String,
        app: TvApplication,
        result: BroadcastReceiver.PendingResult,
    ) {
        try {
            // Boot passes the running SDK level to the scheduler; any action other than boot or
            // package replacement falls through to reschedule.
            when (action) {
                Intent.ACTION_BOOT_COMPLETED ->
                    app.scheduler().onBootCompleted(Build.VERSION.SDK_INT)
                Intent.ACTION_MY_PACKAGE_REPLACED ->
                    app.scheduler().onPackageReplaced()
                else ->
                    app.scheduler().reschedule()
            }
        } finally {
            // finish() ends the broadcast kept open by the pending result, so it must run even
            // when a scheduler call throws.
            result.finish()
        }
    }

    suspend fun toggleFavorite(viewModel: DetailsViewModel, id: String) {
        val preferences = viewModel.deps.app.preferencesStore().load().toggleFavorite(id)
        viewModel.deps.app.preferencesStore().save(preferences)
        // Only membership is published: if id is in favorites after the toggle, isFavorite becomes
        // true.
        viewModel.uiState.update { it.copy(isFavorite = preferences.favorites.contains(id)) }
    }

    suspend fun collectInto(context: xl0, flow: gx3, scope: ms3) {
        // Both branches pass flow and scope on; only the first calls flow directly, the second
        // hands both to tu.M with context.
        if (e42.O(context, h41.j)) {
            flow.b(wm4(scope, 0))
        } else {
            tu.M(context, kh3(flow, scope, null, 19))
        }
    }

    // Handshake on the IO dispatcher, then fetch the full channel list
    suspend fun loadStalkerChannels(
        client: StalkerClient,
        source: EmptySource,
    ): List<ChannelEntry> {
        val token = tu.M(lt0.l) { stalkerHandshake(source, client) }
        // The token is sent with the channel request, so the handshake must finish first.
        val response = client.request(
            source,
            listOf("type" to "itv", "action" to "get_all_channels"),
            token
        )

        // Items are taken from the response itself or from its data field, whichever is a JsonArray; any
        // other shape yields an empty channel list.
        val items: Iterable<JsonElement> = when {
            response is JsonArray -> response
            // The data field is looked up twice, once to test its type and once to cast it.
            JsonFields.field(response, "data") is JsonArray -> JsonFields.field(response, "data") as JsonArray
            else -> emptyList()
        }

        // The index feeds fallbacks: item 0 with neither name nor caption gets a name from the
        // pattern with n = 1 and the id "stalker-0".
        val channels = items.mapIndexed { index, item ->
            val nameField = JsonFields.nonNull(JsonFields.field(item, "name"))
                ?: JsonFields.nonNull(JsonFields.field(item, "caption"))
            val resolvedName = if (nameField != null) {
                JsonFields.text(nameField)
            } else {
                ResourceResolver.formatPattern("Channel {n}", mapOf("n" to index + 1))
            }
            // Fallback and parsed names alike are trimmed; name is preferred over caption, and
            // tv_genre_name over genre_name.
            val normalizedName = resolvedName.trim()
            val idField = JsonFields.nonNull(JsonFields.field(item, "id"))
            val resolvedId = if (idField != null) JsonFields.text(idField) else "stalker-$index"
            val cmdField = JsonFields.nonNull(JsonFields.field(item, "cmd"))
            // A missing cmd gives an empty url, which the final filter drops, so fallback ids can
            // skip numbers, e.g. stalker-0 then stalker-2.
            val streamCmd = if (cmdField != null) JsonFields.text(cmdField) else ""
            val logo = JsonFields.textOrNull(JsonFields.field(item, "logo"))
            val genre = JsonFields.textOrNull(JsonFields.field(item, "tv_genre_name"))
                ?: JsonFields.textOrNull(JsonFields.field(item, "genre_name"))
            val xmltvId = JsonFields.textOrNull(JsonFields.field(item, "xmltv_id"))

            ChannelEntry(resolvedId, normalizedName, "", logo, genre, xmltvId, url = streamCmd)
        }
        // Keep only channels that have a stream command
        return channels.filter { !it.url.isNullOrEmpty() }
    }

    suspend fun stalkerHandshake(source: EmptySource, client: StalkerClient): String {
        val mac = source.mac
        // A null MAC is treated as empty and the value is trimmed before matching; a mismatch
        // throws before any request is sent.
        if (!StalkerRequests.macPattern.matches((mac ?: "").trim())) {
            throw FetchException("stalker_invalid_mac")
        }
        val response = client.request(
            source,
            listOf("type" to "stb", "action" to "handshake", "token" to ""),
            null
        )
        // A response without a token field aborts with stalker_no_token.
        val token = JsonFields.textOrNull(JsonFields.field(response, "token"))
            ?: throw FetchException("stalker_no_token")
        // A failed profile request is ignored
        try {
            // Only a FetchException is swallowed here; the token is still returned, and other
            // exceptions still propagate.
            client.request(source, listOf("type" to "stb", "action" to "get_profile"), token)
        } catch (e: FetchException) {
        }
        return token
    }

    suspend fun joinThenRun(scope: gm0, job: a52, block: suspend (gm0) -> Any?) {
        // O is called on job before block runs with scope; block's result is discarded.
        job.O()
        block(scope)
    }

    // The after-hook runs whether the body succeeds or fails
    suspend fun runWithHooks(target: qy4, body: ky4) {
        try {
            // The before-hook runs inside the try, so if it throws, the after-hook still runs.
            target.A?.a()
            body.a(target)
        } finally {
            target.B?.a()
        }
    }

    suspend fun toggleFavorite(viewModel: PlaybackViewModel, id: String) {
        // If application is not a TvApplication, the cast throws before preferences are loaded.
        val preferences = (viewModel.deps.application as TvApplication).preferencesStore().load().toggleFavorite(id)
        (viewModel.deps.application as TvApplication).preferencesStore().save(preferences)
        viewModel.uiState.update { it.copy(isFavorite = preferences.favorites.contains(id)) }
    }

    suspend fun syncLiveCategories(client: CategoryRequestHandler, source: Message2, onResult: dk1) {
        val categories = client.requestMap(source, "get_live_categories")
        val key = CategoryRequestHandler.cacheKey(source)
        // The category request runs before locking; only the work given to runLocked, which
        // receives the fetched categories, runs under the key from cacheKey.
        KeyedMutexRegistry.runLocked(key, uk5(client, source, onResult, categories, null))
    }
}
