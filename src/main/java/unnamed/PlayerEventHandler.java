/*
 * Listens to an ExoPlayer and mirrors its events into the shared PlaybackController2: its state
 * flow, its metrics, its session stats and its playback session. Every write to controller.state
 * here is a compare-and-set loop that rebuilds a PlayerState2 copy from the latest value, so a
 * concurrent writer's change is retried rather than overwritten. Track changes are scanned twice:
 * first to build the audio and text lists and pick the best video quality, then to find the
 * selected formats for metrics, after which the stored audio and text preferences are reapplied.
 * Playback state changes record rebuffers while buffering, finish tuning on the first ready and
 * mark the end.
 */
package unnamed;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerEventHandler implements Player.Listener {
    public final PlaybackController2 playerState;

    public PlayerEventHandler(PlaybackController2 playerState) {
        this.playerState = playerState;
    }

    /**
     * Track types 1, 2 and 3 are the media3 audio, video and text constants, and each branch below
     * handles one of them. Tracks the player reports as unsupported are skipped in the first pass.
     */
    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        tracksInfo.getClass();
        ArrayList audioTracks = new ArrayList();
        ArrayList textTracks = new ArrayList();
        Iterator it = tracksInfo.getGroups().iterator();
        it.getClass();
        EnabledTextPreference audioSelection = null;
        String selectedAudio = null;
        String selectedText = null;
        Float aspect = null;
        int bestHeight = 0;
        boolean hdr = false;
        int bestWidth = 0;
        int bestScore = 0;
        while (it.hasNext()) {
            Tracks.Group group = (Tracks.Group) it.next();
            int length = group.length;
            for (int index = 0; index < length; index++) {
                if (group.isTrackSupported(index)) {
                    Format format = group.getTrackFormat(index);
                    format.getClass();
                    String label = format.label;
                    int width = format.width;
                    int height = format.height;
                    String language = format.language;
                    String trackName = PlaybackController2.trackName(group, index);
                    int type = group.getType();
                    if (type == 1) {
                        boolean isSelected = group.isTrackSelected(index);
                        if (isSelected && selectedAudio == null) {
                            selectedAudio = trackName;
                        }
                        // Audio tracks are merged by language, or by track name when the language
                        // is null. For example, an unselected "en" track adds an entry at position
                        // 0; a later selected "en" track replaces that entry, while a later
                        // unselected one is dropped.
                        String key = language == null ? trackName : language;
                        // Position of an already listed track with the same language (or id), -1 if none
                        Iterator existingTracks = audioTracks.iterator();
                        int position = 0;
                        while (true) {
                            if (!existingTracks.hasNext()) {
                                position = -1;
                                break;
                            }
                            AudioTrackInfo existing = (AudioTrackInfo) existingTracks.next();
                            String existingKey = existing.getLanguage();
                            if (existingKey == null) {
                                existingKey = existing.getId();
                            }
                            if (existingKey.equals(key)) {
                                break;
                            }
                            position++;
                        }
                        AudioTrackInfo audioTrackInfo = new AudioTrackInfo(trackName, language, label);
                        if (position < 0) {
                            audioTracks.add(audioTrackInfo);
                        } else if (isSelected) {
                            audioTracks.set(position, audioTrackInfo);
                        }
                    } else if (type == 2) {
                        // A null score counts as 0. Because the comparison is strictly greater,
                        // the first track with the top score wins ties, and a track scoring 0
                        // never sets the quality.
                        Integer score = FormatUtils.resolutionScore(height, width);
                        int intValue;
                        if (score != null) {
                            intValue = score;
                        } else {
                            intValue = 0;
                        }
                        if (intValue > bestScore) {
                            // A negative width, such as media3's NO_VALUE, is stored as 0.
                            bestWidth = width >= 0 ? width : 0;
                            bestScore = intValue;
                            bestHeight = height;
                        }
                        ColorInfo colorInfo = format.colorInfo;
                        if (colorInfo != null) {
                            int colorTransfer = colorInfo.colorTransfer;
                            // Transfer values 6 and 7 mark the content as HDR, and any one such
                            // video track in any group sets the flag.
                            if (colorTransfer == 6 || colorTransfer == 7) {
                                hdr = true;
                            }
                        }
                        if (group.isTrackSelected(index) && width > 0 && height > 0) {
                            // The display aspect applies the pixel aspect ratio, e.g. 1440 ×
                            // 1.3333 / 1080 ≈ 1.778. Each selected video track overwrites the
                            // previous one, so the last one wins.
                            aspect = Float.valueOf((width * format.pixelWidthHeightRatio) / height);
                        }
                    } else if (type == 3) {
                        textTracks.add(new TextTrack(trackName, language, label));
                        if (group.isTrackSelected(index)) {
                            selectedText = trackName;
                        }
                    }
                }
            }
        }
        // Quality is only reported when some video track set a positive height; otherwise the
        // state keeps its current quality.
        VideoQualityInfo videoQualityInfo = bestHeight > 0 ? new VideoQualityInfo(bestHeight, bestWidth, hdr) : null;
        // The second pass keeps only the first selected video format and the first selected audio
        // format, for the metrics below.
        Iterator selectedIterator = tracksInfo.getGroups().iterator();
        selectedIterator.getClass();
        Format videoFormat = null;
        Format audioFormat = null;
        while (selectedIterator.hasNext()) {
            Tracks.Group group = (Tracks.Group) selectedIterator.next();
            int length = group.length;
            for (int index = 0; index < length; index++) {
                if (group.isTrackSelected(index)) {
                    Format format = group.getTrackFormat(index);
                    format.getClass();
                    int type = group.getType();
                    if (type != 1) {
                        if (type == 2 && videoFormat == null) {
                            videoFormat = format;
                        }
                    } else if (audioFormat == null) {
                        audioFormat = format;
                    }
                }
            }
        }
        PlaybackController2 controller = this.playerState;
        if (videoFormat != null || audioFormat != null) {
            StreamType2 streamType = controller.streamType;
            int mapped;
            if (streamType == null) {
                mapped = -1;
            } else {
                mapped = EnumSwitchMapHolder.$SwitchMap$unnamed$StreamType2[streamType.ordinal()];
            }
            String containerMime;
            // Stream types that map to case 1 or 2 get a fixed container MIME type. Any other
            // type, or no type, falls back to the video format's container type, or the audio
            // format's when there is no video.
            if (mapped == 1) {
                containerMime = "application/x-mpegurl";
            } else if (mapped == 2) {
                containerMime = "application/dash+xml";
            } else {
                Format primary = videoFormat == null ? audioFormat : videoFormat;
                containerMime = primary != null ? primary.containerMimeType : null;
            }
            ArrayList formats = ListUtils.arrayToList(new Format[]{videoFormat, audioFormat});
            ArrayList bitrates = new ArrayList(jd0.G0(formats, 10));
            Iterator formatIterator = formats.iterator();
            while (formatIterator.hasNext()) {
                bitrates.add(Integer.valueOf(((Format) formatIterator.next()).bitrate));
            }
            // Only positive bitrates are summed. For example, 2,000,000 + 128,000 = 2,128,000,
            // while a video format with no declared bitrate adds nothing. If the total is 0,
            // bitrate stays null and the declared bitrate is left unchanged.
            ArrayList positiveBitrates = new ArrayList();
            for (Object obj : bitrates) {
                if (((Number) obj).intValue() > 0) {
                    positiveBitrates.add(obj);
                }
            }
            long totalBitrate = 0L;
            for (Object obj : positiveBitrates) {
                totalBitrate += (long) ((Number) obj).intValue();
            }
            RollingTimeBuckets metrics = controller.metrics;
            String codecs = MimeTypeUtils.combineCodecs(containerMime, videoFormat != null ? videoFormat.codecs : null, audioFormat != null ? audioFormat.codecs : null);
            Integer videoWidth = videoFormat != null ? Integer.valueOf(videoFormat.width) : null;
            Integer videoHeight = videoFormat != null ? Integer.valueOf(videoFormat.height) : null;
            Long bitrate = totalBitrate > 0L ? Long.valueOf(totalBitrate) : null;
            // Metrics change only while active, and each field is overwritten only with a
            // non-null, positive value, so a track change that lacks a value keeps the one
            // recorded before.
            if (metrics.active) {
                if (codecs != null) {
                    metrics.videoCodec = codecs;
                }
                if (videoWidth != null && videoWidth.intValue() > 0) {
                    metrics.videoWidth = videoWidth.intValue();
                }
                if (videoHeight != null && videoHeight.intValue() > 0) {
                    metrics.videoHeight = videoHeight.intValue();
                }
                if (bitrate != null && bitrate.longValue() > 0L) {
                    metrics.declaredBitrate = bitrate.longValue();
                }
            }
        }
        MutableStateFlow state = controller.state;
        Object value;
        PlayerState2 current;
        VideoQualityInfo quality;
        Float aspectRatio;
        // Retries until no other writer changed the state in between. Quality and aspect fall back
        // to the current values when this scan found none, while the track lists and selections
        // are always replaced.
        do {
            value = state.getValue();
            current = (PlayerState2) value;
            quality = videoQualityInfo == null ? current.quality : videoQualityInfo;
            aspectRatio = aspect == null ? current.aspect : aspect;
        } while (!state.compareAndSet(value, PlayerState2.copy$default(current, false, false, false, false, null, null, null, audioTracks, selectedAudio, textTracks, selectedText, quality, aspectRatio, null, 197631)));
        ExoPlayer playback = controller.player;
        if (playback != null) {
            // Stored audio and text preferences are reapplied only while a player exists. The
            // best-matching track of each type is selected again through restoreTrackChoice.
            AudioPreference overrideSource = controller.overrideSource;
            if (overrideSource != null) {
                Track findBestMatch = LocaleMatcher2.findBestMatch(PlaybackController2.listTracks(tracksInfo, 1), overrideSource.getOption());
                if (findBestMatch != null) {
                    controller.restoreTrackChoice(playback, 1, findBestMatch.getId());
                }
            }
            TextPreference trackOverride = controller.trackOverride;
            // Only an EnabledTextPreference carries a text option to match; any other preference
            // leaves the text selection alone.
            if (trackOverride instanceof EnabledTextPreference) {
                audioSelection = (EnabledTextPreference) trackOverride;
            }
            if (audioSelection != null) {
                Track findBestMatch2 = LocaleMatcher2.findBestMatch(PlaybackController2.listTracks(tracksInfo, 3), audioSelection.getOption());
                if (findBestMatch2 != null) {
                    controller.restoreTrackChoice(playback, 3, findBestMatch2.getId());
                }
            }
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        MutableStateFlow state = this.playerState.state;
        while (true) {
            Object value = state.getValue();
            // Retries the compare-and-set until it succeeds, writing the new loading flag into a
            // copy of whichever state is current at that moment.
            if (state.compareAndSet(value, PlayerState2.copy$default((PlayerState2) value, false, z, false, false, null, null, null, null, null, null, null, null, null, null, 262127))) {
                return;
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException renderFrameInfo) {
        renderFrameInfo.getClass();
        PlaybackController2 controller = this.playerState;
        RollingTimeBuckets metrics = controller.metrics;
        int frameIndex = renderFrameInfo.errorCode;
        // The stored code is "m" followed by the numeric error code, e.g. "m2001".
        String code = StringConcat.concat("m", frameIndex);
        ArrayList errorCodes = metrics.errorCodes;
        // Keep at most 8 codes of at most 24 characters each
        if (metrics.active && errorCodes.size() < 8) {
            errorCodes.add(StringTools.truncate(code, 24));
        }
        // The controller gets both the mapped error and any HTTP status found in the exception.
        // This runs even when the metrics are inactive or already hold 8 codes.
        controller.onPlaybackError(PlayerErrors.mapErrorCode(frameIndex), PlayerErrors.findHttpStatus(renderFrameInfo));
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlaybackController2 controller = this.playerState;
        pj1 eventListener = controller.tracer;
        if (eventListener != null) {
            eventListener.a("tune.frame");
        }
        MutableStateFlow state = controller.state;
        while (true) {
            Object value = state.getValue();
            PlayerState2 playerState2 = (PlayerState2) value;
            // A copy is built only while activated is false; otherwise the same value is compared
            // and set back unchanged.
            if (!playerState2.activated) {
                playerState2 = PlayerState2.copy$default(playerState2, false, false, false, false, null, null, null, null, null, null, null, null, null, null, 131071);
            }
            if (state.compareAndSet(value, playerState2)) {
                return;
            }
        }
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        MutableStateFlow state = this.playerState.state;
        while (true) {
            Object value = state.getValue();
            // Only the play-when-ready flag is written here; the playback-suppression reason is
            // ignored.
            if (state.compareAndSet(value, PlayerState2.copy$default((PlayerState2) value, z, false, false, false, null, null, null, null, null, null, null, null, null, null, 262141))) {
                return;
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        PlaybackController2 controller = this.playerState;
        ExoPlayer playback = controller.player;
        // Without a player attached, every state change is ignored, including the state flow
        // update.
        if (playback == null) {
            return;
        }
        Integer bitrateEstimate = null;
        if (i == 2) {
            // Buffering counts as a rebuffer only after the first ready (which sets stopping) and
            // outside a seek, since the ready branch clears seeking.
            if (controller.stopping && !controller.seeking) {
                SessionStats playbackTimer = controller.stats;
                synchronized (playbackTimer) {
                    // Under the stats lock, a frame time is recorded once per session, and only
                    // after a ready delay exists and while the time is still 0.
                    if (playbackTimer.channel != null && playbackTimer.readyDelay != null && playbackTimer.firstFrameTime == 0L) {
                        playbackTimer.firstFrameTime = ((Number) playbackTimer.clock.b()).longValue();
                        playbackTimer.frameCount++;
                    }
                }
                RollingTimeBuckets metrics = this.playerState.metrics;
                ArrayList listeners = metrics.qualityChanges;
                // A rebuffer is recorded only after the time to first frame is known and while
                // lastRebufferAtMs is 0. Setting it to now then blocks further records from this
                // path until that field is zeroed again.
                if (metrics.active && metrics.timeToFirstFrameMs != null && metrics.lastRebufferAtMs == 0L) {
                    long now = ((Number) metrics.clock.b()).longValue();
                    metrics.lastRebufferAtMs = now;
                    metrics.rebufferCount++;
                    PlaybackStats bucket = metrics.windowAt(now);
                    bucket.setErrorCount(bucket.getErrorCount() + 1);
                    // Whole seconds since the start, e.g. (125,500 − 5,000) / 1000 = 120.
                    int elapsedSeconds = (int) ((now - metrics.startedAtMs) / 1000L);
                    Double average = metrics.averageValue;
                    Number sessionStart = metrics.seekStartedAtMs;
                    // A seek that began no more than 10 s ago marks this rebuffer as near a seek.
                    boolean recentSession = sessionStart != null ? now - sessionStart.longValue() <= 10000L : false;
                    // Estimate only over a sample window of at least 4 seconds
                    ArrayDeque samples = metrics.byteSamples;
                    Pair firstSample = (Pair) samples.peekFirst();
                    if (firstSample != null) {
                        Pair lastSample = (Pair) samples.getLast();
                        // Samples are (time, bytes) pairs, from oldest to newest. For example, a
                        // span of 6000 ms with a 750,000-byte difference is passed to
                        // Throughput.kbps, while a span of 3000 ms gives null, as does an empty
                        // deque.
                        long span = ((Number) lastSample.getFirst()).longValue() - ((Number) firstSample.getFirst()).longValue();
                        if (span < 4000L) {
                            bitrateEstimate = null;
                        } else {
                            bitrateEstimate = Throughput.kbps(((Number) lastSample.getSecond()).longValue() - ((Number) firstSample.getSecond()).longValue(), span);
                        }
                    }
                    Number lastAlarm = metrics.lastEventAtMs;
                    // Marks the rebuffer when the last event happened within 60 s.
                    boolean recentAlarm = lastAlarm != null ? now - lastAlarm.longValue() <= 60000L : false;
                    QualityChange analyticsEvent = new QualityChange(elapsedSeconds, null, average, recentSession, bitrateEstimate, recentAlarm);
                    QualityEvent analyticsEventWrapper = new QualityEvent(analyticsEvent);
                    listeners.add(analyticsEventWrapper);
                    // Keeps only the 12 newest quality entries by dropping the oldest.
                    if (listeners.size() > 12) {
                        listeners.remove(0);
                    }
                    metrics.currentQuality = analyticsEventWrapper;
                }
            }
            MutableStateFlow state = this.playerState.state;
            while (true) {
                Object value = state.getValue();
                // The buffering flag is written in every buffering case, whether or not a rebuffer
                // was recorded.
                if (state.compareAndSet(value, PlayerState2.copy$default((PlayerState2) value, false, false, true, false, null, null, null, null, null, null, null, null, null, null, 262111))) {
                    return;
                }
            }
        } else if (i == 3) {
            // Reaching ready always ends a seek, so a later buffering event can count as a
            // rebuffer again.
            controller.seeking = false;
            RescueStatus rescueStatus;
            // Only the first ready after stopping was cleared does the tuning work: it resets
            // retries, records the ready delay and time to first frame once each, builds any
            // rescue status, updates caches and clears the pending request fields.
            if (!controller.stopping) {
                controller.stopping = true;
                controller.retryCount = 0;
                pj1 eventListener = controller.tracer;
                if (eventListener != null) {
                    eventListener.a("tune.ready");
                }
                SessionStats playbackTimer = this.playerState.stats;
                synchronized (playbackTimer) {
                    if (playbackTimer.channel != null && playbackTimer.readyDelay == null) {
                        playbackTimer.readyDelay = ((Number) playbackTimer.clock.b()).longValue() - playbackTimer.startedAtMs;
                    }
                }
                RollingTimeBuckets metrics = this.playerState.metrics;
                if (metrics.active && metrics.timeToFirstFrameMs == null) {
                    metrics.timeToFirstFrameMs = Long.valueOf(((Number) metrics.clock.b()).longValue() - metrics.startedAtMs);
                }
                PlaybackSession playbackRequest = this.playerState.sessionInfo;
                Number rescueCode = playbackRequest.rescueCode;
                if (rescueCode != null) {
                    int intValue = rescueCode.intValue();
                    SourceType sourceType = playbackRequest.sourceType;
                    boolean live = playbackRequest.live;
                    String sourceDetail;
                    // The rescue key's detail depends on the source type: a URL, a media source
                    // name, a file path, or the part of the file name after the last '.', with the
                    // whole name as fallback. No type gives no detail.
                    switch (sourceType == null ? -1 : SourceTypeMapper$WhenMappings.$SwitchMap$unnamed$SourceType[sourceType.ordinal()]) {
                        case -1:
                        case 6:
                            sourceDetail = null;
                            break;
                        case 1:
                            sourceDetail = playbackRequest.url;
                            break;
                        case 2:
                        case 3:
                            {
                                MediaSource source = playbackRequest.mediaSource;
                                if (source != null) {
                                    sourceDetail = source.name();
                                    break;
                                }
                                sourceDetail = null;
                                break;
                            }
                        case 4:
                            {
                                MediaFileInfo mediaInfo = playbackRequest.mediaInfo;
                                if (mediaInfo != null) {
                                    sourceDetail = mediaInfo.getPath();
                                    break;
                                }
                                sourceDetail = null;
                                break;
                            }
                        case 5:
                            {
                                MediaFileInfo mediaInfo = playbackRequest.mediaInfo;
                                if (mediaInfo != null) {
                                    String fileName = mediaInfo.getFileName();
                                    if (fileName != null) {
                                        sourceDetail = StringTools.afterLast(fileName, '.', fileName);
                                        break;
                                    }
                                }
                                sourceDetail = null;
                                break;
                            }
                        default:
                            // An unmapped source type logs and returns before the state flow
                            // update, and before the cache and session fields below are touched.
                            Logger3.logUnsupported();
                            return;
                    }
                    String key = StreamKeys.buildKey(sourceType, live, sourceDetail);
                    rescueStatus = new RescueStatus(key, intValue);
                } else {
                    rescueStatus = null;
                }
                PlaylistItem item = playbackRequest.item;
                if (item != null) {
                    MetadataCache metadataCache = playbackRequest.cache;
                    String url = playbackRequest.url;
                    metadataCache.getClass();
                    String id = item.getId();
                    Map map = metadataCache.entries;
                    long now = ((Number) metadataCache.clock.now()).longValue();
                    String mapFormat = XtreamMapper.mapFormat(url);
                    if (mapFormat != null) {
                        CacheEntry cacheEntry = (CacheEntry) map.get(id);
                        // A new cache entry, stamped now, is written only when the format mapped
                        // from the URL differs from the cached one. It keeps the earlier entry's
                        // format list, or a new entry's list when none was cached, and
                        // limitEntries bounds the map size.
                        if (!Equality.equal(cacheEntry != null ? cacheEntry.format : null, mapFormat)) {
                            List items = (cacheEntry == null ? new CacheEntry(0L, null, null) : cacheEntry).formats;
                            CacheEntry updated = new CacheEntry(now, mapFormat, items);
                            map = XtreamUtils.limitEntries(MapsKt.plus(map, new Pair(id, updated)));
                        }
                    }
                    // The map is stored even when it is unchanged.
                    metadataCache.store(map);
                }
                MediaSource mediaSource = playbackRequest.mediaSource;
                if (mediaSource != null) {
                    // The working source is recorded for the current key before the candidate
                    // order changes.
                    playbackRequest.collector.putValue(EventType.STREAM, playbackRequest.currentKey, mediaSource);
                    // Move the source that worked to the front
                    playbackRequest.candidates = CollectionsKt.plus((Collection) CollectionsKt.listOf(mediaSource), (Iterable) CollectionsKt.minus(playbackRequest.candidates, mediaSource));
                }
                playbackRequest.previousKey = playbackRequest.currentKey;
                playbackRequest.previousUrl = playbackRequest.url;
                // The queue is left with a single null entry, and the other pending fields go back
                // to empty values so the next tune starts from scratch.
                playbackRequest.queue.clear();
                playbackRequest.queue.add(null);
                playbackRequest.sourceType = null;
                playbackRequest.pendingTitle = null;
                playbackRequest.ready = false;
                playbackRequest.rescueCode = null;
                playbackRequest.live = false;
            } else {
                // Later ready transitions, after the first, reset the session stats and stop the
                // metrics.
                controller.stats.reset();
                this.playerState.metrics.stop();
                rescueStatus = null;
            }
            MutableStateFlow state = this.playerState.state;
            Object value;
            PlayerState2 current;
            boolean loading;
            do {
                value = state.getValue();
                current = (PlayerState2) value;
                // The play-when-ready and loading flags are read from the player on every retry. A
                // new rescue status replaces the current one, and when there is none the existing
                // status is kept.
                loading = playback.isLoading();
            } while (!state.compareAndSet(value, PlayerState2.copy$default(current, playback.getPlayWhenReady(), loading, false, false, null, null, null, null, null, null, null, null, null, rescueStatus == null ? current.rescue : rescueStatus, 195585)));
        } else if (i == 4) {
            MutableStateFlow state = this.playerState.state;
            while (true) {
                Object value = state.getValue();
                // For the ended state, the copy passes true in its fourth boolean position and
                // false in the others.
                if (state.compareAndSet(value, PlayerState2.copy$default((PlayerState2) value, false, false, false, true, null, null, null, null, null, null, null, null, null, null, 262031))) {
                    return;
                }
            }
        }
    }
}
