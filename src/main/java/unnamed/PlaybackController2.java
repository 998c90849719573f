/*
 * Runs a single ExoPlayer through a series of playback sessions. play (openSession) resets the
 * per-session state, works out the effective URL and the stream types to try, restores stored
 * audio and text choices and restarts the metrics. loadAt then builds a data-source chain and a
 * media source for the current stream type and prepares the player. getOrCreatePlayer keeps the
 * player while its (buffer profile, live) key still fits and otherwise replaces it, sizing the
 * load control from memory. Errors arrive in onPlaybackError, which tries the next type, schedules
 * a retry job or publishes failure; reportStats summarises the metrics whenever a session ends.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.util.EventLogger;

import com.google.common.collect.ImmutableList;

import app.fenrivan.tv.LumenApp;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.OkHttpClient;

public final class PlaybackController2 {
    public boolean seeking;
    public long startPositionMs;
    public StreamType2 streamType;
    /**
     * Bumped by openSession and stop. It is captured into the retry and watchdog jobs and into
     * each published PlayerState2.
     */
    public long generation;
    public long openCount;
    public PlaybackRequest currentRequest;
    public String streamName;
    /**
     * Snapshot of bytesRead taken at each loadAt. onPlaybackError compares the two to tell whether
     * any bytes arrived since the last open.
     */
    public long bytesBaseline;
    /**
     * Position in candidateTypes for the current load. loadAt uses PROGRESSIVE when the index is
     * out of range.
     */
    public int candidateIndex;
    /**
     * Cleared by each loadAt. onPlaybackError copies it into session.playbackStarted, and while it
     * is true the stream-type fallback is skipped.
     */
    public boolean stopping;
    /**
     * Retries scheduled in the current session. openSession sets it to 0, and each scheduled retry
     * reads and then increments it to pick the retry delay.
     */
    public int retryCount;
    /**
     * Set by pause and cleared by openSession. loadAt passes its negation to setPlayWhenReady, so
     * a retry or fallback reload after a pause stays paused.
     */
    public boolean suppressPlay;
    /**
     * Pending retry job. It is cancelled before a new one replaces it and by openSession, stop and
     * release, so at most one retry job is referenced at a time.
     */
    public Job launchedJob;
    /**
     * Startup watchdog launched by each loadAt. It is cancelled by the next loadAt, by
     * onPlaybackError, and by stop and release.
     */
    public Job monitorJob;
    /**
     * Stored audio preference for the request's channel key, looked up in openSession, or null
     * when there is none. loadAt takes the preferred audio language from it.
     */
    public AudioPreference overrideSource;
    /**
     * Stored text preference for the channel key. Only an EnabledTextPreference turns subtitles on
     * in loadAt.
     */
    public TextPreference trackOverride;
    public ExoPlayer player;
    /**
     * The (BufferProfile, live flag) pair the current player was built with. getOrCreatePlayer
     * passes it to PlayerConfig.canReuse.
     */
    public Pair playerKey;
    public DefaultAllocator allocator;
    /**
     * Plan behind the current player's load control. openSession copies its budget into the
     * metrics.
     */
    public BufferPlan bufferPlan;
    // The slow-link controller's state; ConnectionListener's first-byte times update it.
    public ControllerState linkState = ControllerState.INITIAL;
    public final LumenApp app;
    public final CoroutineScope scope;
    public final nj1 policy;
    public final pj1 statsListener;
    public final boolean enabled;
    public final Set retryableErrors;
    public final SourceDecorator loaderFactory;
    public final TrackPreferenceStore routingStore;
    public final LinkResolver linkResolver;
    public final TitleResolver titleResolver;
    public final ConfigStore linkCollector;
    public final pj1 tracer;
    public final boolean debugEnabled;
    public final MutableStateFlow state;
    public final StateFlow stateView;
    public final SessionStats stats;
    /**
     * Running byte total. Snapshots of it set bytesBaseline and the metrics' start and current
     * byte counts.
     */
    public final AtomicLong bytesRead;
    public final TransferMonitor dataSourceFactory;
    public DefaultPlaybackSessionManager sessionTracker;
    public final AtomicLong counter;
    public final AtomicReference pending;
    /**
     * Most recent EventMark written by recordState, which overwrites the previous mark each time.
     */
    public final AtomicReference lastSnapshot;
    /**
     * One counter per PlaybackEvent ordinal. flushEventCounts drains them into the current metrics
     * window.
     */
    public final AtomicIntegerArray eventCounts;
    public final ConnectionListener playerEventListener;
    public final RollingTimeBuckets metrics;
    public BufferProfile profile;
    public PlaybackSession sessionInfo;
    public String mediaTitle;
    /**
     * Stream types tried in order for the current title, derived from mediaTitle by
     * StreamTypes.candidatesFor.
     */
    public List candidateTypes;
    /**
     * Keys of the form "type:name" already restored since the last loadAt. They let
     * restoreTrackChoice apply each choice at most once per load.
     */
    public final HashSet keepSelections;
    public final PlayerEventHandler playerListener;
    public final PlaybackAnalyticsListener analyticsListener;

    /**
     * Builds every collaborator once. The player itself is created lazily by getOrCreatePlayer on
     * the first load, not here.
     */
    public PlaybackController2(LumenApp app, OkHttpClient client, CoroutineScope scope, TitleResolver titleResolver, int defaultsMask) {
        WallClock clock = WallClock.INSTANCE;
        Set defaultErrors = Throughput.DEFAULT_ERRORS;
        ConnectionSettings settings = ConnectionSettings.DEFAULT;
        SourceDecorator decorator = SourceDecorator.DEFAULT;
        TrackPreferenceStore preferences = TrackPreferenceStore.INSTANCE;
        LinkResolver resolver = LinkResolver.INSTANCE;
        ConfigStore collector = ConfigStore.INSTANCE;
        // default-argument mask: 0x800 leaves out the title resolver, 0x4000 turns debugging off
        TitleResolver resolvedTitleResolver = (defaultsMask & 0x800) != 0 ? null : titleResolver;
        boolean debug = (defaultsMask & 0x4000) == 0;
        this.app = app;
        this.scope = scope;
        // The WallClock instance; its b() value is read as milliseconds wherever timestamps are
        // taken.
        this.policy = clock;
        this.statsListener = null;
        this.enabled = true;
        this.retryableErrors = defaultErrors;
        this.loaderFactory = decorator;
        this.routingStore = preferences;
        this.linkResolver = resolver;
        this.titleResolver = resolvedTitleResolver;
        this.linkCollector = collector;
        this.tracer = null;
        this.debugEnabled = debug;
        // Initial UI state at generation 0, before any session has opened.
        this.state = bt2.L(new PlayerState2(262143, 0L, false));
        this.stateView = bt2.Q(this.state);
        this.stats = new SessionStats(this.policy);
        this.bytesRead = new AtomicLong();
        this.dataSourceFactory = new TransferMonitor(client, settings);
        this.sessionTracker = new DefaultPlaybackSessionManager();
        this.counter = new AtomicLong();
        this.pending = new AtomicReference<>(null);
        this.lastSnapshot = new AtomicReference<>(null);
        this.eventCounts = new AtomicIntegerArray(PlaybackEvent.ENTRIES.size());
        this.playerEventListener = new ConnectionListener(this);
        this.metrics = new RollingTimeBuckets(this.policy);
        this.profile = BufferProfile.DEFAULT;
        // Placeholder session with no template, name or hint, used until the first openSession
        // replaces it.
        this.sessionInfo = new PlaybackSession(this.linkResolver, this.linkCollector, null, null, null, true, true);
        // Empty means no resolved link yet, and loadAt then falls back to the request URL.
        this.mediaTitle = "";
        this.candidateTypes = j41.j;
        this.keepSelections = new HashSet<>();
        this.playerListener = new PlayerEventHandler(this);
        this.analyticsListener = new PlaybackAnalyticsListener(this);
    }

    /**
     * Collects only the supported tracks of trackType, walking groups in order and tracks by
     * index. Each Track carries the trackName id, language, label, role flags and whether it is
     * selected; the list is empty when no group has that type.
     */
    public static ArrayList listTracks(Tracks tracks, int trackType) {
        ArrayList list = new ArrayList<>();
        Iterator groups = tracks.getGroups().iterator();
        while (true) {
            Iterator iterator = groups;
            if (!iterator.hasNext()) {
                return list;
            }
            Tracks.Group group = (Tracks.Group) iterator.next();
            if (group.getType() == trackType) {
                int length = group.length;
                for (int index = 0; index < length; index++) {
                    if (group.isTrackSupported(index)) {
                        Format format = group.getTrackFormat(index);
                        list.add(new Track(trackName(group, index), format.language, format.label, format.roleFlags,
                                group.isTrackSelected(index)));
                    }
                }
            }
        }
    }

    /**
     * Runs before every new request. It cancels the pending retry, closes the previous session's
     * metrics with ZAP, builds a fresh PlaybackSession, resets the stats and metrics, loads the
     * preferences, publishes an opening state and starts the first load.
     */
    public static void openSession(PlaybackController2 controller, PlaybackRequest request) {
        controller.openCount += 1L;
        controller.generation += 1L;
        Job retryJob = controller.launchedJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        // Closes the previous session's report before the metrics are reset further down. With
        // inactive metrics, as on the very first open, nothing is reported.
        controller.reportStats(EndReason.ZAP);
        controller.currentRequest = request;
        controller.suppressPlay = false;
        controller.retryCount = 0;
        LinkResolver resolver = controller.linkResolver;
        ConfigStore collector = controller.linkCollector;
        LinkTemplate template = request.linkTemplate;
        String requestedName = request.getStreamName();
        boolean resolveTitles = controller.titleResolver != null;
        PlaybackSession session = new PlaybackSession(resolver, collector, template, requestedName, request.clientHint,
                request.allowRedirects, resolveTitles);
        controller.sessionInfo = session;
        String url = request.getUrl();
        // Failure bookkeeping starts empty, so onPlaybackError can record the first HTTP error of
        // this session only.
        session.url = url;
        session.linkNames.clear();
        session.httpStatus = null;
        session.playbackStarted = false;
        session.firstHttpError = null;
        session.redirectResolved = false;
        List candidates;
        // A candidate list from GroupKeys is built only when a title resolver exists and the
        // requested name does not pass the lt4.t0 check.
        if (resolveTitles && (requestedName == null || lt4.t0(requestedName))) {
            EventType kind = EventType.STREAM;
            Map links = collector.getSnapshot();
            unnamed.MediaSource match = GroupKeys.INSTANCE.preferred(GroupKeys.INSTANCE.resolve(kind, url), links);
            candidates = GroupKeys.INSTANCE.getDefaultCandidates();
            if (match != null) {
                // the matching key goes first, the others keep their order
                candidates = id0.f1(b8.W(match), id0.e1(candidates, match));
            }
        } else {
            candidates = j41.j;
        }
        session.candidates = candidates;
        String seekParam;
        // The seek parameter is rendered only when the request has a link template.
        if (template != null) {
            seekParam = resolver.render(template);
        } else {
            seekParam = null;
        }
        session.seekParam = seekParam;
        // With a template the parameter is applied to the URL. Without one, a resolved source's
        // URL replaces it when that URL is non-null.
        if (template != null) {
            url = LinkParams.apply(url, seekParam);
        } else {
            ResolvedSource source = session.resolvedSource;
            if (source != null) {
                String sourceUrl = source.getUrl();
                if (sourceUrl != null) {
                    url = sourceUrl;
                }
            }
        }
        session.effectiveUrl = url;
        // updateTitle sets mediaTitle and streamName from the link. The candidate types are then
        // derived from that title, and the index restarts at 0 so loadAt tries the first type.
        controller.updateTitle(session.toResolvedLink(null));
        controller.candidateTypes = StreamTypes.candidatesFor(controller.mediaTitle);
        controller.candidateIndex = 0;
        SessionStats stats = controller.stats;
        String name = request.name;
        long zero;
        // Under the stats lock, the previous channel is flushed before its fields are overwritten,
        // and a missing name becomes "(unnamed)".
        synchronized (stats) {
            if (stats.channel != null) {
                stats.flush();
            }
            stats.startedAtMs = ((Number) stats.clock.b()).longValue();
            stats.channel = name == null ? "(unnamed)" : name;
            stats.lastBytes = null;
            stats.samples = 0;
            // Kept as the lower bound when startPositionMs is clamped at the end.
            zero = 0L;
            stats.bytes = 0L;
            stats.stallMs = 0L;
        }
        TrackPreferenceStore audioStore = controller.routingStore;
        String audioKey = request.getChannelKey();
        AudioPreference audio;
        // Lookup under the store's monitor. A null channel key means no stored audio preference.
        synchronized (audioStore) {
            audio = audioKey != null ? (AudioPreference) audioStore.audio.get(audioKey) : null;
        }
        controller.overrideSource = audio;
        TrackPreferenceStore textStore = controller.routingStore;
        String textKey = request.getChannelKey();
        TextPreference text;
        // Same lookup for the text preference, also keyed by the channel key.
        synchronized (textStore) {
            text = textKey != null ? (TextPreference) textStore.text.get(textKey) : null;
        }
        controller.trackOverride = text;
        MutableStateFlow uiState = controller.state;
        long generation = controller.generation;
        // Opening state tagged with the new generation, so collectors can tell it apart from the
        // stale state of the previous session.
        PlayerState2 opening = new PlayerState2(262136, generation, true);
        uiState.setValue(opening);
        // A fresh session manager and a zeroed counter for every session.
        controller.sessionTracker = new DefaultPlaybackSessionManager();
        controller.counter.set(0L);
        // Runs before the metrics reset below. loadAt may build a new player and set bufferPlan,
        // so the budget read next reflects the player this session actually uses.
        controller.loadAt(request.getStartSeconds(), PlaybackEvent.START);
        RollingTimeBuckets metrics = controller.metrics;
        boolean live = request.isLive();
        String profileKey = controller.profile.key;
        BufferPlan plan = controller.bufferPlan;
        Long budget = plan != null ? Long.valueOf(plan.getBudget()) : null;
        long bytes = controller.bytesRead.get();
        ArrayDeque samples = metrics.byteSamples;
        metrics.active = true;
        metrics.engine = "media3";
        metrics.live = live;
        metrics.profileName = profileKey;
        metrics.bufferBudget = budget;
        metrics.startedAtMs = ((Number) metrics.clock.b()).longValue();
        metrics.timeToFirstFrameMs = null;
        metrics.rebufferCount = 0;
        metrics.rebufferMs = 0L;
        metrics.lastRebufferAtMs = 0L;
        metrics.firstBufferSeconds = Double.NaN;
        metrics.bufferLevelSum = 0.0;
        metrics.bufferLevelSamples = 0;
        metrics.lastSeekMs = null;
        metrics.droppedFrames = 0;
        metrics.errorCodes.clear();
        metrics.indicatedBitrate = null;
        metrics.videoCodec = null;
        metrics.videoWidth = null;
        metrics.videoHeight = null;
        metrics.declaredBitrate = null;
        // A negative byte total is clamped to 0 before it becomes the metrics' baseline.
        if (bytes < 0L) {
            bytes = 0L;
        }
        metrics.bytesAtStart = bytes;
        metrics.bytesNow = bytes;
        metrics.transferMs = 0L;
        metrics.windows.clear();
        // Metrics are bucketed into 60 s windows, starting at the session start.
        metrics.windowMs = 60000L;
        metrics.windowStartMs = metrics.startedAtMs;
        metrics.lastEventAtMs = null;
        metrics.seekStartedAtMs = null;
        metrics.bufferingStartedAtMs = null;
        samples.clear();
        Long startedAt = metrics.startedAtMs;
        Long startBytes = metrics.bytesAtStart;
        // The first sample pairs the start time with the start byte count, giving later throughput
        // samples a baseline.
        samples.addLast(new Pair(startedAt, startBytes));
        metrics.qualityChanges.clear();
        metrics.currentQuality = null;
        metrics.reconnects.clear();
        metrics.slowLinkEvents = 0;
        metrics.reconnectsHelped = 0;
        metrics.reconnectsFailed = 0;
        metrics.gaveUp = false;
        // Start seconds converted to ms, for example 12.5 s gives 12500. A negative start is
        // stored as 0.
        long startMs = (long) (request.getStartSeconds() * 1000.0);
        controller.startPositionMs = startMs >= 0L ? startMs : zero;
    }

    /**
     * Selects the first track, in any group of trackType, whose trackName equals name. It enables
     * that track type and sets an override pinning the group to that index, then stops. When
     * nothing matches, the parameters stay unchanged.
     */
    public static void selectTrack(int trackType, String name, ExoPlayer player) {
        ExoPlayer exo = player;
        Iterator groups = exo.getCurrentTracks().getGroups().iterator();
        while (true) {
            Iterator iterator = groups;
            if (!iterator.hasNext()) {
                return;
            }
            Tracks.Group group = (Tracks.Group) iterator.next();
            if (group.getType() == trackType) {
                int length = group.length;
                for (int index = 0; index < length; index++) {
                    if (trackName(group, index).equals(name)) {
                        exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(trackType, false)
                                .setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), ImmutableList.of(index))).build());
                        return;
                    }
                }
            }
        }
    }

    /**
     * Falls back to "<track group id>:<index>" when the format has no id, so tracks without an id are
     * still distinguished by position.
     */
    public static String trackName(Tracks.Group group, int index) {
        String id = group.getTrackFormat(index).id;
        if (id == null) {
            return group.getMediaTrackGroup().id + ":" + index;
        }
        return id;
    }

    /**
     * getAndSet drains each counter atomically, so an increment that races the flush lands in the
     * next flush instead of being lost. When the metrics are inactive the drained counts are
     * discarded.
     */
    public final void flushEventCounts() {
        List entries = PlaybackEvent.ENTRIES;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            PlaybackEvent event = (PlaybackEvent) iterator.next();
            int count = eventCounts.getAndSet(event.ordinal(), 0);
            if (count > 0) {
                RollingTimeBuckets metrics = this.metrics;
                if (metrics.active && count > 0) {
                    // Counts go into the histogram of the window that covers the current clock
                    // time.
                    metrics.windowAt(((Number) metrics.clock.b()).longValue()).getHistogram()[event.ordinal()] += count;
                }
            }
        }
    }

    /**
     * Returns null for live items, for an unknown duration and for non-positive durations. For
     * example, 90500 ms gives 90.5.
     */
    public final Double getDurationSeconds() {
        ExoPlayer exo = this.player;
        if (exo != null && !exo.isCurrentMediaItemLive()) {
            long durationMs = exo.getDuration();
            // Long.MIN_VALUE + 1 marks an unknown duration
            if (durationMs != -9223372036854775807L && durationMs > 0L) {
                return durationMs / 1000.0;
            }
        }
        return null;
    }

    /**
     * Stamps the event with the current clock time, replacing the previous mark.
     */
    public final void recordState(PlaybackEvent event) {
        EventMark mark = new EventMark(event, ((Number) policy.b()).longValue());
        lastSnapshot.set(mark);
    }

    /**
     * Does nothing without a current request. Otherwise it records the failure on the session,
     * then takes the first path that applies: the next stream type for source errors, a delayed
     * retry, or a failed state.
     */
    public final void onPlaybackError(PlaybackFailure failure, Integer httpStatus) {
        PlaybackRequest request = currentRequest;
        if (request != null) {
            Job watchdog = monitorJob;
            if (watchdog != null) {
                watchdog.cancel(null);
            }
            Integer code = failure.getCode();
            // 0 only when the controller is not stopping and no bytes arrived past the baseline
            // taken at the last loadAt.
            int receivedData = !stopping && bytesRead.get() <= bytesBaseline ? 0 : 1;
            // Marks code 1003 with no HTTP status and no bytes received as a failure where no
            // response arrived.
            boolean noResponse = code != null && code.intValue() == 1003 && httpStatus == null && receivedData == 0;
            PlaybackSession session = sessionInfo;
            boolean started = stopping;
            session.httpStatus = httpStatus;
            session.playbackStarted = started;
            // Only the first HTTP error while started is false is kept, and only statuses 400 to
            // 599. For example, 404 is recorded and 302 is not.
            if (!started && session.firstHttpError == null) {
                if (httpStatus != null) {
                    int status = httpStatus;
                    if (400 <= status && status < 600) {
                        session.firstHttpError = httpStatus;
                    }
                }
            }
            FailureInfo error = new FailureInfo(failure.getCode(), failure.message, httpStatus, noResponse);
            // Type fallback applies only to errors flagged fromSource while not stopping. A null
            // code always allows it; otherwise the code must lie outside
            // StreamTypes.NO_FALLBACK_CODES.
            if (!stopping && failure.fromSource) {
                Integer sourceCode = failure.getCode();
                int tryNextType;
                if (sourceCode == null) {
                    tryNextType = 1;
                } else {
                    IntRange range = StreamTypes.NO_FALLBACK_CODES;
                    int first = range.getFirst();
                    int last = range.getLast();
                    int value = sourceCode;
                    tryNextType = (first <= value && value <= last ? 1 : 0) ^ 1;
                }
                // before giving up, try the next stream type for this source
                if (tryNextType != 0 && candidateIndex < b8.N(candidateTypes)) {
                    candidateIndex++;
                    loadAt(request.getStartSeconds(), PlaybackEvent.START);
                    return;
                }
            }
            Integer retryCode = failure.getCode();
            int attempts = retryCount;
            RetryDecision decision;
            // The code is permanent when it is null, in FATAL, or neither listed in RETRYABLE nor
            // in the 1000 to 1999 range. For example, 1003 floor-divides to 1 and stays retryable,
            // while an unlisted 2004 gives 2 and is permanent.
            if (retryCode == null || RetryPolicy.FATAL.contains(retryCode)
                    || !RetryPolicy.RETRYABLE.contains(retryCode) && Math.floorDiv(retryCode.intValue(), 1000) != 1) {
                decision = new RetryDecision(false, null, ErrorKind.PERMANENT);
            } else if (attempts >= RetryPolicy.MAX_RETRIES) {
                decision = new RetryDecision(false, null, ErrorKind.EXHAUSTED);
            } else {
                // Transient case: the delay comes from id0.X0 applied to the attempt count and
                // RetryPolicy.DELAYS_MS.
                decision = new RetryDecision(true, (Long) id0.X0(attempts, RetryPolicy.DELAYS_MS), ErrorKind.TRANSIENT);
            }
            boolean retry = decision.retry;
            MutableStateFlow uiState = this.state;
            if (retry) {
                Long delayMs = decision.delayMs;
                // A null delay falls through to the terminal failure path below.
                if (delayMs != null) {
                    // Post-increment, so the published attempt number is the count before this
                    // retry; the first retry shows 0.
                    int attempt = retryCount++;
                    long retryGeneration = generation;
                    // A live request resumes at 0 seconds, and any other request at the current
                    // player position.
                    double resumeAt = request.isLive() ? 0.0 : getPositionSeconds();
                    Object expected;
                    PlayerState2 current;
                    Integer attemptNumber;
                    // Compare-and-set loop: if another writer changes the state between the read
                    // and the set, the copy is rebuilt from the newer value.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (PlayerState2) value;
                        attemptNumber = attempt;
                    } while (!uiState.compareAndSet(expected,
                            PlayerState2.copy(current, false, false, true, false, attemptNumber, error, null, null, null, null,
                            null, null, null, null, 261711)));
                    // Cancels any earlier retry, so only the newest one can fire. It is tagged
                    // with the generation read before the job starts.
                    Job previous = launchedJob;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    RetryTask task = new RetryTask(delayMs, retryGeneration, this, resumeAt, null);
                    launchedJob = tu.z(this.scope, null, null, task, 3);
                    return;
                }
            }
            // Terminal path: stats are flushed, the session report ends with ERROR, and a failed
            // state carrying the error is published.
            stats.flush();
            reportStats(EndReason.ERROR);
            Object expected;
            PlayerState2 failed;
            do {
                Object value;
                expected = value = uiState.getValue();
                failed = PlayerState2.copy((PlayerState2) value, false, false, false, false, null, null, error, null, null,
                        null, null, null, null, null, 261195);
            } while (!uiState.compareAndSet(expected, failed));
        }
    }

    /**
     * Builds one PlaybackReport from the rolling metrics and passes it to statsListener. Event
     * counts are flushed first so they land in the windows, and metrics.active is cleared, so a
     * second call before the next openSession reports nothing.
     */
    public final void reportStats(EndReason endReason) {
        flushEventCounts();
        RollingTimeBuckets metrics = this.metrics;
        PlaybackReport report;
        if (!metrics.active) {
            report = null;
        } else {
            metrics.stop();
            metrics.active = false;
            String engine = metrics.engine;
            String codec = metrics.videoCodec;
            Integer width = metrics.videoWidth;
            Integer height = metrics.videoHeight;
            Long declaredBitrate = metrics.declaredBitrate;
            long transferred = metrics.bytesNow - metrics.bytesAtStart;
            long transferMs = metrics.transferMs;
            // measured throughput needs at least 5 s of transfer, otherwise the declared bitrate stands in
            Integer kbps = transferred > 0L && transferMs >= 5000L
                    ? Integer.valueOf((int) bt2.q0(transferred * 8.0 / (transferMs / 1000.0) / 1000.0))
                    : declaredBitrate != null && declaredBitrate.longValue() > 0L
                            ? Integer.valueOf((int) bt2.q0(declaredBitrate.longValue() / 1000.0)) : null;
            boolean live = metrics.live;
            String profileKey = metrics.profileName;
            // Session length runs from the metrics start to now.
            long durationMs = ((Number) metrics.clock.b()).longValue() - metrics.startedAtMs;
            Long firstFrameMs = metrics.timeToFirstFrameMs;
            int rebuffers = metrics.rebufferCount;
            long rebufferMs = metrics.rebufferMs;
            double firstBuffer = metrics.firstBufferSeconds;
            Number firstBufferValue = firstBuffer;
            // NaN means no first buffer level was recorded since the reset, and it is reported as
            // null.
            if (Double.isNaN(firstBuffer)) {
                firstBufferValue = null;
            }
            Double firstBufferRounded = firstBufferValue != null ? Double.valueOf(Numbers.round2(firstBufferValue.doubleValue())) : null;
            int bufferSamples = metrics.bufferLevelSamples;
            Double averageBuffer;
            // The average buffer level is reported only when samples exist, rounded by
            // Numbers.round2.
            if (bufferSamples > 0) {
                averageBuffer = Numbers.round2(metrics.bufferLevelSum / bufferSamples);
            } else {
                averageBuffer = null;
            }
            Long lastSeekMs = metrics.lastSeekMs;
            Long bufferBudget = metrics.bufferBudget;
            int droppedFrames = metrics.droppedFrames;
            List errorCodes = id0.o1(metrics.errorCodes);
            Long indicatedBitrate = metrics.indicatedBitrate;
            ArrayList windows = metrics.windows;
            WindowsReport windowsReport;
            if (windows.isEmpty()) {
                windowsReport = null;
            } else {
                ArrayList rows = new ArrayList<>(jd0.G0(windows, 10));
                int windowCount = windows.size();
                int index = 0;
                int position = 0;
                while (position < windowCount) {
                    Object item = windows.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        b8.z0();
                        throw null;
                    }
                    PlaybackStats window = (PlaybackStats) item;
                    // Offset of the window from the session start, in seconds. With 60000 ms
                    // windows, index 2 gives 120.
                    int offsetSeconds = (int) (metrics.windowMs * index / 1000L);
                    Integer windowKbps;
                    // Window throughput is computed only when the window has output bytes.
                    if (window.getOutputBytes() > 0L) {
                        windowKbps = Throughput.kbps(window.inputBytes, window.getOutputBytes());
                    } else {
                        windowKbps = null;
                    }
                    double lowest = window.getMinLatency();
                    Number lowestValue = lowest;
                    if (Double.isNaN(lowest)) {
                        lowestValue = null;
                    }
                    Double lowestRounded = lowestValue != null ? Double.valueOf(Numbers.round2(lowestValue.doubleValue())) : null;
                    Double windowAverage = window.getBufferCount() > 0
                            ? Double.valueOf(Numbers.round2(window.getTotalTime() / window.getBufferCount())) : null;
                    int windowRebuffers = window.getErrorCount();
                    long windowRebufferMs = window.getDroppedBytes();
                    ArrayList seenEvents = new ArrayList<>();
                    Iterator iterator = PlaybackEvent.ENTRIES.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        PlaybackEvent event = (PlaybackEvent) next;
                        // Keeps the events with a nonzero histogram count, in enum order. The
                        // LinkedHashMap below preserves that order in the report.
                        if (window.getHistogram()[event.ordinal()] > 0) {
                            seenEvents.add(next);
                        }
                    }
                    int capacity = ps2.S(jd0.G0(seenEvents, 10));
                    // Initial map capacity is never below 16.
                    LinkedHashMap counts = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    int seenCount = seenEvents.size();
                    int seenIndex = 0;
                    while (seenIndex < seenCount) {
                        Object next = seenEvents.get(seenIndex);
                        seenIndex++;
                        PlaybackEvent event = (PlaybackEvent) next;
                        counts.put(next, window.getHistogram()[event.ordinal()]);
                    }
                    // Reported in whole MiB when non-negative. For example, 209715200 gives 200.
                    Integer memoryMb = window.getMaxTimestamp() >= 0L ? Integer.valueOf((int) (window.getMaxTimestamp() / 1048576L)) : null;
                    rows.add(new WindowReport(offsetSeconds, windowKbps, lowestRounded, windowAverage, windowRebuffers,
                            windowRebufferMs, counts, memoryMb));
                    index = nextIndex;
                }
                windowsReport = new WindowsReport((int) (metrics.windowMs / 1000L), rows);
            }
            // Quality changes are copied in recorded order, each with its timestamp.
            ArrayList qualityEvents = metrics.qualityChanges;
            ArrayList qualityReports = new ArrayList<>(jd0.G0(qualityEvents, 10));
            int qualityCount = qualityEvents.size();
            int qualityIndex = 0;
            while (qualityIndex < qualityCount) {
                Object item = qualityEvents.get(qualityIndex);
                qualityIndex++;
                QualityEvent qualityEvent = (QualityEvent) item;
                QualityChange change = qualityEvent.change;
                Long atMs = qualityEvent.atMs;
                int bitrateKbps = change.bitrateKbps;
                Double frameRate = change.frameRate;
                boolean automatic = change.automatic;
                Integer changeHeight = change.height;
                boolean forced = change.forced;
                qualityReports.add(new QualityChange(bitrateKbps, atMs, frameRate, automatic, changeHeight, forced));
            }
            ReconnectReport reconnectReport;
            // Live sessions carry no reconnect report. Non-live sessions get the slow-link
            // counters and every reconnect's info.
            if (metrics.live) {
                reconnectReport = null;
            } else {
                int slowLinkEvents = metrics.slowLinkEvents;
                int helped = metrics.reconnectsHelped;
                int failed = metrics.reconnectsFailed;
                boolean gaveUp = metrics.gaveUp;
                ArrayList reconnects = metrics.reconnects;
                ArrayList reconnectInfos = new ArrayList<>(jd0.G0(reconnects, 10));
                int reconnectCount = reconnects.size();
                int reconnectIndex = 0;
                while (reconnectIndex < reconnectCount) {
                    Object item = reconnects.get(reconnectIndex);
                    reconnectIndex++;
                    reconnectInfos.add(((ReconnectEntry) item).getInfo());
                }
                reconnectReport = new ReconnectReport(slowLinkEvents, helped, failed, gaveUp, reconnectInfos);
            }
            report = new PlaybackReport(engine, codec, width, height, kbps, live, profileKey, endReason, durationMs, firstFrameMs,
                    rebuffers, rebufferMs, firstBufferRounded, averageBuffer, lastSeekMs, bufferBudget, droppedFrames, errorCodes,
                    indicatedBitrate, windowsReport, qualityReports, reconnectReport);
        }
        if (report != null) {
            pj1 listener = this.statsListener;
            // short sessions without errors, dropped frames or rebuffers are not reported
            if (listener != null && !(report.durationMs < 10000L && report.errorCodes.isEmpty() && report.droppedFrames <= 0
                    && report.rebufferCount <= 0)) {
                listener.a(report);
            }
        }
    }

    /**
     * Does nothing without a current request. Otherwise it builds the media source for
     * candidateTypes[candidateIndex], applies the track preferences, prepares the player from
     * startSec and starts a new startup watchdog.
     */
    public final void loadAt(double startSec, PlaybackEvent event) {
        PlaybackRequest request = currentRequest;
        if (request == null) {
            return;
        }
        pj1 trace = this.tracer;
        if (trace != null) {
            trace.a("tune.open");
        }
        // The player is obtained first, so the track parameters below go to the player that will
        // actually play, whether it is new or reused.
        ExoPlayer player = getOrCreatePlayer();
        // Reset before the new sources are built, so any source still open from the previous load
        // becomes stale.
        dataSourceFactory.reset();
        recordState(event);
        stopping = false;
        seeking = false;
        // Baseline for onPlaybackError's check of whether this load received any bytes.
        bytesBaseline = bytesRead.get();
        List types = candidateTypes;
        int index = candidateIndex;
        StreamType2 type = streamType = (StreamType2) (index >= 0 && index < types.size() ? types.get(index) : StreamType2.PROGRESSIVE);
        // Cleared so restoreTrackChoice can apply the viewer's choices again after this reopen.
        keepSelections.clear();
        TextPreference text = trackOverride;
        ExoPlayer exo = player;
        // Clears the audio (type 1) and text (type 3) overrides left by earlier selectTrack calls.
        TrackSelectionParameters.Builder params = exo.getTrackSelectionParameters().buildUpon().clearOverridesOfType(1)
                .clearOverridesOfType(3);
        AudioPreference audio = overrideSource;
        String language;
        // With no stored audio preference or language, the store's default audio language is used.
        if (audio == null || (language = audio.getLanguage()) == null) {
            language = this.routingStore.defaultAudioLanguage;
        }
        TrackSelectionParameters.Builder withLanguage = params.setPreferredAudioLanguage(language);
        // Subtitles are enabled, with the preferred language, only for an EnabledTextPreference. A
        // null or any other preference disables the text type.
        if (text instanceof EnabledTextPreference) {
            withLanguage.setTrackTypeDisabled(3, false).setPreferredTextLanguage(((EnabledTextPreference) text).getOption().getLanguage());
        } else {
            withLanguage.setTrackTypeDisabled(3, true).setPreferredTextLanguage(null);
        }
        exo.setTrackSelectionParameters(withLanguage.build());
        String uri = mediaTitle;
        // An empty resolved title falls back to the request's own URL.
        if (uri.length() == 0) {
            uri = request.getUrl();
        }
        TransferMonitor monitor = dataSourceFactory;
        OkHttpStreamSource.Factory httpFactory = new OkHttpStreamSource.Factory(monitor);
        String name = streamName;
        // The resolved stream name, when there is one, becomes the HTTP user agent.
        if (name != null) {
            httpFactory.setUserAgent(name);
        }
        httpFactory.setTransferListener(playerEventListener);
        Context context = this.app;
        SourceDecorator decorator = this.loaderFactory;
        // Chain: OkHttp source, then a ResolvingDataSource that passes each DataSpec through the
        // decorator, then DefaultDataSource, which also handles non-HTTP URIs.
        ResolvingDataSource.Factory decorated = new ResolvingDataSource.Factory(httpFactory, decorator);
        DefaultDataSource.Factory upstream = new DefaultDataSource.Factory(context.getApplicationContext(), decorated);
        // Reads of a source opened before the monitor's last reset fail as SlowConnectionReplacedException.
        DataSource.Factory dataSource = () -> new GenerationCheckingDataSource(upstream.createDataSource(), monitor);
        MediaItem.Builder itemBuilder = new MediaItem.Builder().setUri(uri == null ? null : Uri.parse(uri));
        // A live target offset is set only when PlayerConfig returns one for the profile and live
        // flag.
        Number liveOffset = PlayerConfig.liveOffsetMs(profile, request.isLive());
        if (liveOffset != null) {
            long offsetMs = liveOffset.longValue();
            itemBuilder.setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(offsetMs).build());
        }
        MediaItem mediaItem = itemBuilder.build();
        // Loads are not retried inside the player: onPlaybackError decides, with RetryPolicy.
        LoadErrorHandlingPolicy basePolicy = new DefaultLoadErrorHandlingPolicy(0);
        LoadErrorHandlingPolicy errorPolicy = new ControllerCallback(this, basePolicy);
        // Ordinal 0 builds HLS, 1 DASH and 2 progressive. Each uses the same data source and error
        // policy.
        int ordinal = type.ordinal();
        MediaSource source;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    w71.l();
                    return;
                }
                source = new ProgressiveMediaSource.Factory(dataSource).setLoadErrorHandlingPolicy(errorPolicy)
                        .createMediaSource(mediaItem);
            } else {
                source = new DashMediaSource.Factory(dataSource).setLoadErrorHandlingPolicy(errorPolicy)
                        .createMediaSource(mediaItem);
            }
        } else {
            // Chunkless preparation reads the tracks from the playlist instead of the first segments.
            source = new HlsMediaSource.Factory(dataSource).setAllowChunklessPreparation(true)
                    .setLoadErrorHandlingPolicy(errorPolicy).createMediaSource(mediaItem);
        }
        // Example: 42.3 s gives 42300 ms. A negative start is clamped to 0.
        long startMs = (long) (1000.0 * startSec);
        if (startMs < 0L) {
            startMs = 0L;
        }
        exo.setMediaSource(source, startMs);
        // Starts playback immediately unless pause set suppressPlay.
        exo.setPlayWhenReady(!suppressPlay);
        exo.prepare();
        Job watchdog = monitorJob;
        if (watchdog != null) {
            watchdog.cancel(null);
        }
        // The new watchdog is tagged with the current generation.
        long watchdogGeneration = generation;
        monitorJob = tu.z(this.scope, null, null, new StartupWatchdog(watchdogGeneration, this, null), 3);
    }

    /**
     * Opens request as a new session; the entry point for screens (openSession).
     */
    public final void play(PlaybackRequest request) {
        openSession(this, request);
    }

    /**
     * Stops playback and forgets the request but keeps the player, unlike release.
     */
    public final void reset() {
        stop();
    }

    /** The driver's state, as the live screen collects it. */
    @SuppressWarnings("unchecked")
    public final StateFlow<PlayerState2> getPlaybackState() {
        return this.stateView;
    }

    /**
     * suppressPlay also keeps later reloads, from retries or type fallbacks, paused.
     */
    public final void pause() {
        suppressPlay = true;
        ExoPlayer exo = this.player;
        if (exo != null) {
            exo.setPlayWhenReady(false);
        }
    }

    /**
     * Returns the cached player when PlayerConfig.canReuse accepts its key for the current profile
     * and live flag. Otherwise it releases the old player and builds a new one with a load control
     * sized from the profile and memory.
     */
    public final ExoPlayer getOrCreatePlayer() {
        ExoPlayer cached = this.player;
        if (cached != null) {
            Pair key = this.playerKey;
            BufferProfile currentProfile = profile;
            PlaybackRequest request = currentRequest;
            // Without a request the live flag passed to canReuse is null, but a newly built player
            // is keyed as live.
            if (PlayerConfig.canReuse(key, currentProfile, request != null ? Boolean.valueOf(request.isLive()) : null)) {
                return cached;
            }
        }
        PlaybackRequest request = currentRequest;
        boolean live;
        if (request != null) {
            live = request.isLive();
        } else {
            live = true;
        }
        BufferProfile keyProfile = profile;
        Boolean liveKey = live;
        Pair newKey = new Pair(keyProfile, liveKey);
        DefaultAllocator oldAllocator = this.allocator;
        // The old allocator's total is read before the player is released and is passed to
        // PlayerConfig.readMemory.
        long allocated = oldAllocator != null ? oldAllocator.getTotalBytesAllocated() : 0L;
        PlaybackAnalyticsListener analytics = analyticsListener;
        PlayerEventHandler listener = playerListener;
        // The old player is detached and released before the new one is built.
        if (cached != null) {
            cached.removeListener(listener);
            cached.removeAnalyticsListener(analytics);
            cached.release();
        }
        BufferProfile planProfile = profile;
        LumenApp context = this.app;
        MemoryInfo memory = PlayerConfig.readMemory(context, allocated);
        int targetBytes;
        if (live) {
            // Live target is a fixed 144179200 bytes, which is 137.5 MiB.
            targetBytes = 144179200;
        } else {
            boolean lowRam = memory.lowRam;
            long maxHeap = memory.maxHeap;
            if (maxHeap < 0L) {
                maxHeap = 0L;
            }
            long used = lh1.w(memory.usedHeap, 0L, maxHeap);
            double heap = maxHeap;
            // Example: max heap 536870912 and used 104857600 leave 536870912 − 104857600 −
            // 134217728 = 297795584 free.
            long free = maxHeap - used - (long) (0.25 * heap);
            long half = (long) (heap * 0.5);
            long totalRam = memory.totalRam;
            // Continuing the example with total RAM 2147483648: half the heap is 268435456 and RAM
            // / 6 is 357913941, so the target is min(297795584, 268435456) = 268435456.
            long target = Math.min(free, totalRam > 0L ? Math.min(half, totalRam / 6L) : half);
            // When not low on RAM and at least 144179200 bytes are free, the target is raised to
            // that amount.
            if (!lowRam && free >= 144179200L) {
                target = Math.max(target, 144179200L);
            }
            // The low-RAM cap of 32 MiB comes after the raise above, so it always wins.
            if (lowRam) {
                target = Math.min(target, 33554432L);
            }
            // at least 16 MiB, rounded down to 64 KiB allocation units
            long aligned = (target < 16777216L ? 16777216L : target) / 65536L * 65536L;
            // 2147418112 is the largest multiple of 65536 below 2^31, so the cast to int cannot
            // overflow.
            targetBytes = (int) (aligned > 2147418112L ? 2147418112L : aligned);
        }
        int playbackMs = 1000;
        BufferPlan plan;
        planning: {
            if (live) {
                // Live plan: minimum and maximum buffer both equal liveMinSeconds in ms, 1000 ms
                // to start, liveRebufferSeconds in ms after a rebuffer, and a 30 s retained back
                // buffer.
                int liveMinMs = planProfile.liveMinSeconds * 1000;
                int liveRebufferMs = planProfile.liveRebufferSeconds * 1000;
                BufferDurations durations = new BufferDurations(liveMinMs, liveMinMs, 1000, liveRebufferMs, 30000);
                // Target bytes -1 leaves DefaultLoadControl to derive the byte target from the
                // selected tracks.
                plan = new BufferPlan(true, durations, -1, true);
            } else {
                // Non-live plan by profile ordinal: 0 uses 1000 ms to start and 2000 ms after a
                // rebuffer, 1 uses 2500 and 5000, and 2 uses 5000 and 10000.
                int profileOrdinal = planProfile.ordinal();
                int rebufferMs = 5000;
                if (profileOrdinal != 0) {
                    if (profileOrdinal != 1) {
                        if (profileOrdinal != 2) {
                            x11.b();
                            plan = null;
                            break planning;
                        }
                        playbackMs = 5000;
                    } else {
                        playbackMs = 2500;
                    }
                }
                int rebufferOrdinal = planProfile.ordinal();
                if (rebufferOrdinal != 0) {
                    if (rebufferOrdinal != 1) {
                        if (rebufferOrdinal != 2) {
                            x11.b();
                            plan = null;
                            break planning;
                        }
                        rebufferMs = 10000;
                    }
                } else {
                    rebufferMs = 2000;
                }
                // Non-live plans buffer 300 s minimum and maximum with a 3 s back buffer, capped
                // by the memory-derived byte target.
                BufferDurations durations = new BufferDurations(300000, 300000, playbackMs, rebufferMs, 3000);
                plan = new BufferPlan(false, durations, targetBytes, false);
            }
        }
        Log.i("LumenBuffer",
                "buffer plan live=" + live + " profile=" + planProfile.key + " budget=" + plan.getBudget() + " max="
                + memory.maxHeap + " used=" + memory.usedHeap);
        DefaultAllocator newAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        BufferDurations durations = plan.durations;
        DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
        builder.setAllocator(newAllocator);
        int minBufferMs = durations.minBufferMs;
        int maxBufferMs = durations.maxBufferMs;
        int bufferForPlaybackMs = durations.bufferForPlaybackMs;
        int afterRebufferMs = durations.bufferForPlaybackAfterRebufferMs;
        builder.setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, afterRebufferMs);
        int planTargetBytes = plan.targetBytes;
        builder.setTargetBufferBytes(planTargetBytes);
        // Size is not subordinated to time, so reaching the byte target can stop loading before
        // the duration thresholds are met.
        builder.setPrioritizeTimeOverSizeThresholds(false);
        short backBufferMs = durations.backBufferMs;
        boolean retainBackBuffer = plan.retainBackBuffer;
        builder.setBackBuffer(backBufferMs, retainBackBuffer);
        DefaultLoadControl loadControl = builder.build();
        ExoPlayer exo = new ExoPlayer.Builder(context).setLoadControl(loadControl).build();
        if (this.debugEnabled) {
            exo.addAnalyticsListener(new EventLogger("LumenPlayer"));
        }
        // A new player starts with text disabled. loadAt then enables it according to the stored
        // preference.
        exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true).build());
        exo.addListener(listener);
        exo.addAnalyticsListener(analytics);
        // The key and plan are stored together with the player, so the next reuse check and the
        // metrics budget match this player.
        this.player = exo;
        this.playerKey = newKey;
        this.allocator = newAllocator;
        this.bufferPlan = plan;
        return exo;
    }

    /**
     * Returns 0 without a player and clamps a negative position to 0. For example, 61500 ms gives
     * 61.5.
     */
    public final double getPositionSeconds() {
        ExoPlayer exo = this.player;
        long fallback = 0L;
        long positionMs;
        if (exo != null) {
            positionMs = exo.getCurrentPosition();
        } else {
            positionMs = 0L;
        }
        return (positionMs >= 0L ? positionMs : fallback) / 1000.0;
    }

    public final void restoreTrackChoice(ExoPlayer player, int trackType, String name) {
        // Example key: type 1 with name "a1" gives "1:a1". Set.add returns false for a key already
        // applied since the last loadAt, which stops a repeated apply.
        String key = trackType + ":" + name;
        if (!keepSelections.add(key)) {
            return;
        }
        // Type 1 is logged as audio and any other type as subtitle.
        Log.i("LumenBuffer", "keeping the viewer's " + (trackType == 1 ? "audio" : "subtitle") + " choice across a reopen");
        selectTrack(trackType, name, player);
    }

    /**
     * Unlike stop, it does not bump the generation or publish a state. The player is released and
     * its key, allocator and plan are dropped, so the next getOrCreatePlayer builds a new player.
     */
    public final void release() {
        Job retryJob = launchedJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        Job watchdog = monitorJob;
        if (watchdog != null) {
            watchdog.cancel(null);
        }
        dataSourceFactory.reset();
        reportStats(EndReason.BACKGROUND);
        ExoPlayer exo = this.player;
        if (exo != null) {
            exo.removeListener(playerListener);
            exo.removeAnalyticsListener(analyticsListener);
            exo.release();
        }
        this.player = null;
        playerKey = null;
        allocator = null;
        bufferPlan = null;
    }

    /** Reports a slow-link step: the reconnect it judged (if any) and whether it gives up. */
    public final void applyTransition(ReconnectStep step) {
        onSlowLink(new SlowLinkVerdict(step.getOutcome(), step.getGaveUp()));
    }

    /**
     * Counters and reconnect entries change only while the metrics are active. The log lines are
     * written in either case.
     */
    public final void onSlowLink(SlowLinkVerdict verdict) {
        ReconnectAttempt attempt = verdict.getAttempt();
        RollingTimeBuckets metrics = this.metrics;
        if (attempt != null) {
            int freshKbps = attempt.getFreshKbps();
            boolean helped = attempt.isHelped();
            Number beta = attempt.getBeta();
            boolean active = metrics.active;
            String betaText = null;
            if (active) {
                if (helped) {
                    metrics.reconnectsHelped++;
                } else {
                    metrics.reconnectsFailed++;
                }
                // The last reconnect entry is filled only while its kbpsAfter is still null.
                // Entries that already hold a result are left alone.
                ReconnectEntry last = (ReconnectEntry) id0.c1(metrics.reconnects);
                if (last != null) {
                    // only an entry that has no result yet is filled in
                    if (last.getInfo().kbpsAfter != null) {
                        last = null;
                    }
                    if (last != null) {
                        ReconnectEvent info = last.getInfo();
                        Integer kbps = freshKbps;
                        Boolean helpedFlag = helped;
                        Double roundedBeta;
                        if (beta != null) {
                            double value = beta.doubleValue();
                            // Beta is rounded to two decimals. NaN or an infinite beta fails the
                            // abs check and becomes 0.0.
                            roundedBeta = Math.abs(value) <= Double.MAX_VALUE ? bt2.q0(value * 100.0) / 100.0 : 0.0;
                        } else {
                            roundedBeta = null;
                        }
                        last.info = ReconnectEvent.copy(info, kbps, helpedFlag, roundedBeta, null, null, null, null, null, 16103);
                    }
                }
            }
            Number betaValue = attempt.getBeta();
            if (betaValue != null) {
                Object[] args = new Object[1];
                double value = betaValue.doubleValue();
                // Locale.ROOT keeps a dot as the decimal separator whatever the device locale is.
                // Without a beta the log shows "null".
                Locale locale = Locale.ROOT;
                args[0] = value;
                betaText = String.format(locale, "%.2f", Arrays.copyOf(args, 1));
            }
            int measuredKbps = attempt.getFreshKbps();
            int baselineKbps = attempt.baselineKbps;
            String outcome = attempt.isHelped() ? "helped" : "did not help";
            Log.i("LumenBuffer",
                    "slow link: the fresh connection read " + measuredKbps + " kbit/s against " + baselineKbps + ", beta "
                    + betaText + ", " + outcome);
        }
        // Giving up is recorded in the metrics only while they are active.
        if (verdict.isGivingUp()) {
            if (metrics.active) {
                metrics.gaveUp = true;
            }
            Log.i("LumenBuffer", "slow link: 3 reconnects in a row did not help; leaving it to the buffer");
        }
    }

    /**
     * Ignored when there is no player. It marks seeking, records a SEEK mark and times the seek in
     * the metrics, then seeks within the current media item, with a negative position clamped to
     * 0.
     */
    public final void seekTo(double positionSec) {
        ExoPlayer exo = this.player;
        if (exo == null) {
            return;
        }
        seeking = true;
        recordState(PlaybackEvent.SEEK);
        RollingTimeBuckets metrics = this.metrics;
        if (metrics.active) {
            metrics.seekStartedAtMs = (Long) metrics.clock.b();
        }
        long ms = (long) (positionSec * 1000.0);
        long clampedMs = ms < 0L ? 0L : ms;
        exo.seekTo(exo.getCurrentMediaItemIndex(), clampedMs);
    }

    public final void stop() {
        // The generation is bumped first, so jobs tagged with the older generation and the state
        // published below belong to different generations.
        generation += 1L;
        Job retryJob = launchedJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        Job watchdog = monitorJob;
        if (watchdog != null) {
            watchdog.cancel(null);
        }
        dataSourceFactory.reset();
        // Reported while the metrics are still active, before the request is cleared.
        reportStats(EndReason.STOP);
        currentRequest = null;
        this.stats.flush();
        ExoPlayer exo = this.player;
        if (exo != null) {
            exo.stop();
            // Every playlist item is removed.
            exo.clearMediaItems();
        }
        MutableStateFlow uiState = this.state;
        long stoppedGeneration = generation;
        // Stopped state tagged with the new generation.
        PlayerState2 stopped = new PlayerState2(262142, stoppedGeneration, false);
        uiState.setValue(stopped);
    }

    /**
     * Sets mediaTitle to the link URL. A non-null requested name that the lt4.t0 check rejects
     * becomes streamName and skips resolution. Otherwise the name comes from titleResolver through
     * the link's titleKey, or is null when either is missing.
     */
    public final void updateTitle(ResolvedLink link) {
        mediaTitle = link.url;
        PlaybackRequest request = currentRequest;
        String name = null;
        if (request != null) {
            String requestedName = request.getStreamName();
            if (requestedName != null) {
                if (lt4.t0(requestedName)) {
                    requestedName = null;
                }
                if (requestedName != null) {
                    name = requestedName;
                    streamName = name;
                    return;
                }
            }
        }
        unnamed.MediaSource key = link.titleKey;
        if (key != null) {
            TitleResolver resolver = this.titleResolver;
            if (resolver != null) {
                name = resolver.resolve(key);
            }
        }
        streamName = name;
    }
}
