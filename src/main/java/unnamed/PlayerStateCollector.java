/*
 * Flow collector that turns each emitted player state into updates on a PlaybackViewModel. It
 * writes errors, restart notices and a next-episode plan into the view model's MutableStateFlow,
 * reports failures and recoveries, and hands off side jobs. On each emission at most one of three
 * branches runs: failure, restart index or idle. After that, rescue info, video quality, sync and
 * the final idle check are each handled on their own. Per-timestamp fields on the view model keep
 * each report to one per emission timestamp.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

public final class PlayerStateCollector implements FlowCollector, FunctionAdapter {
    public final PlaybackViewModel controller;

    public PlayerStateCollector(PlaybackViewModel controller) {
        this.controller = controller;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference to controller.onPlayer is built on every call, so equality and hashing
        // depend on the reference's own equals and hashCode.
        return new AdaptedFunctionReference(
                2,
                this.controller,
                PlaybackViewModel.class,
                "onPlayer",
                "onPlayer(Lapp/fenrivan/player/PlayerController$State;)V",
                4);
    }

    @Override
    public final boolean equals(Object other) {

        // Any object that is both a FlowCollector and a FunctionAdapter can compare equal,
        // provided its delegate matches.
        if (!(other instanceof FlowCollector)
                || !(other instanceof FunctionAdapter)
        ) {
            return false;
        }
        return getFunctionDelegate()
                .equals(((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {

        PlayerState2 state = (PlayerState2) obj;
        PlaybackViewModel controller = this.controller;
        FailureInfo error = state.failure;
        Integer restartAt = state.index;
        // Leaving this statement early skips a failure already reported for the same source within the last minute
        failureHandled:
        if (error != null) {
            // The failure is mapped first. The pending load's detail text is attached only when
            // its first value equals this state's timestamp, which ties the detail to the current
            // load.
            ProviderError err = ErrorMapper.map(error);
            Pair2 p = controller.pendingLoad;
            if (p != null) {
                if (((Number) p.first).longValue() != state.timestamp) {
                    p = null;
                }
                if (p != null) {
                    err = ProviderError.withDetail(err, (String) p.second);
                }
            }
            final MutableStateFlow mutableState = controller.mutableState;

            Object current;
            PlayerUiState updated;
            // Compare-and-set loop: the copy is rebuilt from the latest value until no other
            // writer changed the flow in between, so concurrent updates are not lost. The trailing
            // int selects which copy arguments apply.
            do {
                current = mutableState.getValue();
                PlayerUiState previous = (PlayerUiState) current;
                updated = PlayerUiState.copy(previous, null, null, null, err, false, false, null, null, null, null, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 536870791);
            } while (!mutableState.compareAndSet(current, updated));

            // The UI error is updated on every failure emission, but reporting and cache
            // throttling run only once per timestamp.
            if (controller.lastAttemptTime != state.timestamp) {
                controller.lastAttemptTime = state.timestamp;
                controller.reportPlaybackEvent(error);
                long requestId = state.timestamp;

                String url = null;
                Message2 source = controller.clock;
                if (source != null) {
                    url = XtreamUtils.buildCacheKey(source);
                }

                if (url != null) {
                    Integer status = error.httpStatus;
                    // Only HTTP statuses from 400 to 599 reach the throttle. For example, 404 does
                    // and 302 does not.
                    if (status != null && status >= 400 && status < 600) {
                        // Calling getClass() here and on type below only makes a null reference
                        // fail at once with NullPointerException.
                        controller.graph.getClass();
                        MetadataCache cache = MetadataCache.instance;
                        long now = ((Number) cache.clock.get()).longValue();
                        synchronized (cache) {
                            Long timestamp = (Long) cache.entries.get(url);
                            // If url was recorded less than 60 000 ms ago, and not in the future,
                            // the whole failure branch is left without storing or calling tu.z.
                            // For example, stored 100 000 and now 130 000 gives 30 000, so the
                            // branch breaks out. Otherwise the new time is stored under the same
                            // lock, so two callers cannot both pass for one url.
                            if (timestamp != null && now >= timestamp && now - timestamp < 60_000L) {
                                break failureHandled;
                            }
                            cache.entries.put(url, now);
                        }

                        tu.z(
                                controller.scope,
                                null,
                                null,
                                new ReportCacheBlock(controller, source, url, requestId, null),
                                3
                        );
                    }
                }
            }
        } else if (restartAt != null) {
            FailureInfo dropped = state.nextFailure;
            // retry is true only when a next failure exists and is silent. Both the restart index
            // and this flag go into the new ProviderError.
            boolean retry = dropped != null && dropped.silent;

            final MutableStateFlow mutableState = controller.mutableState;
            Object current;
            PlayerUiState updated;
            do {
                current = mutableState.getValue();
                PlayerUiState previous = (PlayerUiState) current;

                updated = PlayerUiState.copy(previous, null, null,null, new ProviderError(null, null, null, null, restartAt, retry, 79), false, false, null, null, null, null, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null,null, null, 0, null, 536870903);
            } while (!mutableState.compareAndSet(current, updated));

            if (retry) {
                // The next failure is reported at most once per timestamp, tracked by
                // lastRetryTime, and only on the silent-retry path.
                if (controller.lastRetryTime != state.timestamp) {
                    controller.lastRetryTime = state.timestamp;

                    FailureInfo next = state.nextFailure;
                    if (next != null) {
                        controller.reportPlaybackEvent(next);
                    }
                }
            }
        } else if (state.isIdle) {
            final MutableStateFlow mutableState = controller.mutableState;

            Object current;
            PlayerUiState state2;
            do {
                state2 = (PlayerUiState) (current = mutableState.getValue());
                ProviderError error2 = state2.error;
                // A reconnecting error is left as it is. The loop then writes back the same
                // object, which the compare-and-set accepts at once.
                if (error2 == null || !error2.reconnecting) {
                    state2 = PlayerUiState.copy(state2, null, null, null, null, false, false, null, null, null, null, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 536870903);
                }
            } while (!mutableState.compareAndSet(current, state2));
        }
        RescueStatus info = state.rescue;
        // Recovery is reported once per timestamp through lastPlayTime, whichever branch ran
        // above. The report carries the rescue type, the provider source's type name when one
        // exists, the current item's name and the rescue status.
        if (info != null && controller.lastPlayTime != state.timestamp) {
            controller.lastPlayTime = state.timestamp;
            String sourceId = controller.sourceId;
            String label = ((PlayerUiState) controller.mutableState.getValue()).item.name;
            AppContainer menuController = controller.graph;
            menuController.getClass();
            String type = info.what;
            type.getClass();
            ThrottledReporter r = (ThrottledReporter) ((AppServices) menuController.services).reporter.getValue();
            Source2 source = ((PlayerState) menuController.getProvider().state.getValue()).source;
            ThrottledReporter.logThrottled(
                    r,
                    sourceId,
                    "recovered",
                    null,
                    type,
                    source == null ? null : source.typeName(),
                    label,
                    info.status,
                    132
            );
        }

        final VideoQualityInfo videoQuality = state.quality;
        final String id = controller.pendingMediaKey;
        // Details are requested once per media key and quality pair. Only a positive height
        // together with a pair different from pendingDetails, under Objects2.equal, starts a
        // FactsStreamer through launchJob.
        if (id != null && videoQuality != null && videoQuality.height > 0 && !Objects2.equal(controller.pendingDetails, new Pair2(id, videoQuality))) {
            controller.pendingDetails = new Pair2(id, videoQuality);
            controller.graph.launchJob(new FactsStreamer(controller, id, videoQuality, null, (byte) 1));
        }

        if (state.needsSync) {
            final MutableStateFlow mutableState = controller.mutableState;

            // A plan is built only while none is set, so repeated sync emissions do not replace
            // it. syncPosition(true) runs whether or not a plan results.
            if (controller.player == null) {
                PlayerUiState uiState = (PlayerUiState) mutableState.getValue();
                Interval interval = uiState.item;
                ItemUtils utils = ItemUtils.instance;
                String type = utils.kindOf(interval);
                controller.syncPosition(true);

                int stepCount;
                List list = controller.episodes;
                Episode episode = EpisodeQueue.nextOf(EpisodeQueue.keyOf(interval), list);

                PlayerSlot plan;
                // A plan needs a series item, a next episode from EpisodeQueue and a positive
                // stepCount from bt2.q0(10.0); stepCount fills both count arguments of PlayerSlot.
                if (Objects2.equal(type, "series")
                        && episode != null
                        && Math.abs(10.0) <= Double.MAX_VALUE
                        && (stepCount = (int) bt2.q0(10.0)) > 0
                ) {
                    plan = new PlayerSlot(episode, stepCount, stepCount, false);
                } else {
                    plan = null;
                }
                if (plan != null) {
                    controller.player = plan;

                    final MutableStateFlow mState = controller.mutableState;

                    Object uiStateNew;
                    Object uiState2;
                    do {
                        uiStateNew = mState.getValue();
                        PlayerUiState uiState2new = (PlayerUiState) uiStateNew;

                        uiState2 = PlayerUiState.copy(uiState2new, null, null, null, null, true, true, null, null, null, plan.countdown, 0.0, null, null, null, null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null, 536870351);
                    } while (!mState.compareAndSet(uiStateNew, uiState2));

                    Job job = controller.pauseJob;
                    // Any earlier pause job is cancelled before the one returned for the new
                    // PauseBlock replaces it in pauseJob, so only the latest is kept.
                    if (job != null) {
                        job.cancel(null);
                    }
                    PauseBlock block = new PauseBlock(controller, null, (byte) 1);
                    controller.pauseJob = tu.z(controller.scope, null, null, block, 3);
                }
            }
        }

        // Runs after all handling above: a state that is idle but not active ends with
        // syncPosition(false).
        if (!state.isActive && state.isIdle) {
            controller.syncPosition(false);
        }
        return Unit.INSTANCE;
    }
}
