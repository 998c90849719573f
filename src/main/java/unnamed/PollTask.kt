/*
 * Updates the UI state with compare-and-set loops, first to mark the resolved channel as loading
 * and then to attach its fetched entry, before the delay and the debouncer and finally the media
 * load.
 */
package unnamed

/**
 * Resolves the channel for [retryCount] and publishes it, then publishes its current entry, waits
 * until [deadline] (at most [maxDelayMs]) and for the debouncer, and finally loads the channel.
 */
internal suspend fun PlaybackViewModel.pollTask(
    retryCount: Int,
    deadline: Long,
    maxDelayMs: Short
) {
    val value = repository.getProvider().state.value as PlayerState
    val n: ChannelInfo? = (repository.secondary as AppContainer).indexStore()
        .findChannel(value, retryCount)
    if (n != null) {
        var value2: PlayerUiState
        // Retries whenever another writer changed the state between the read and the
        // compareAndSet.
        do {
            value2 = mutableState.value as PlayerUiState
            val xf: PlayerUiState =
                value2.copy(
                    channelName = n.name,
                    isLoading = true,
                    currentChannel = n,
                    previewProgramme = null
                )
        } while (!mutableState.compareAndSet(value2, xf as Any))
    }
    val f: f61? = if (n == null) {
        null
    } else {
        // A failing load gives null, so no preview is set.
        runCatching {
            repository.loadEntry(n.id, System.currentTimeMillis())
        }.getOrNull()
    }
    if (f != null) {
        var value2: PlayerUiState
        do {
            value2 = mutableState.value as PlayerUiState
            var xf2: PlayerUiState = value2
            // Another update may have switched channels meanwhile.
            if (xf2.currentChannel == n) {
                xf2 = xf2.copy(previewProgramme = f)
            }
        } while (!mutableState.compareAndSet(value2, xf2 as Any))
    }
    // With the deadline 300 ms away and maxDelayMs 200 the value passed is 200; a passed deadline
    // gives 0.
    p65.C(
        CommonUtils.clamp(deadline - System.currentTimeMillis(), 0L, maxDelayMs.toLong())
    )
    debouncer.awaitRelease()
    // Without a channel the wait still happens but nothing loads.
    if (n != null) {
        loadMedia(
            SetUtils.toMediaItem(n),
            retryCount = retryCount
        )
    }
}
