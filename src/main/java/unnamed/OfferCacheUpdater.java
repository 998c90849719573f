/*
 * Decides when to start a catalogue refresh run, and drives it, using state shared with a
 * SourceCache and an EpgRepository. update weighs a forced or remembered request, the age of the
 * cached data, and whether guide work is already busy. It then starts a run, remembers the request
 * and schedules a retry, or does nothing. startRun resets repository and source state and, when
 * the source cache has a source, launches a fetch on its io scope plus a coroutine that follows
 * the run. flow combines this class's status with the source's load status and the repository
 * status.
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OfferCacheUpdater {
    public final SourceCache scope;
    public final EpgRepository repository;
    public final CoroutineScope coroutineScope;
    public final ValueSupplier3 logger;
    public final Clock clock;
    /**
     * Latest status set by update or startRun, null until the first one; it is one of the three
     * inputs to flow.
     */
    public final MutableStateFlow state;
    public final Flow flow;
    /**
     * Guards update and setEnabled, so that decisions and job replacement do not interleave.
     */
    public final Object lock;
    /**
     * Coroutine started while a request waits for busy work; a new one starts only when this is
     * null or inactive.
     */
    public Job retryJob;
    /**
     * Coroutine kept while enabled is true; setEnabled cancels it before replacing or clearing it.
     */
    public Job job;
    /**
     * The run started by startRun; while it is non-null, a forced update asks it to rerun instead
     * of deciding anew.
     */
    public RunState current;
    public boolean enabled;
    /**
     * Marks a requested run that had to wait; it turns a later automatic update into a requested
     * one.
     */
    public boolean pending;

    public OfferCacheUpdater(SourceCache scope, EpgRepository repository, CoroutineScope coroutineScope, ValueSupplier3 logger) {
        Clock clock = SystemClock.INSTANCE;
        this.scope = scope;
        this.repository = repository;
        this.coroutineScope = coroutineScope;
        this.logger = logger;
        this.clock = clock;
        this.state = StateFlowKt.MutableStateFlow(null);
        StateFlowView loadStatus = scope.loadStatus;
        StateFlow updateStatus = repository.getStatus();
        ListCombiner combiner = new ListCombiner(4, null);
        Flow[] sources = {this.state, loadStatus, updateStatus};
        this.flow = FlowKt.combine(this.state, loadStatus, updateStatus, combiner);
        this.lock = new Object();
    }

    /** The automatic check (ChainInvoker kind 2): a run when the stored catalogue is due. */
    public final void sync() {
        update(false);
    }

    public final void update(boolean force) {
        synchronized (this.lock) {
            RunState current = this.current;
            // With force set and a run in progress, only current.rerun() happens; every other call
            // goes through the decision below.
            if (!force || current == null) {
                boolean runRequested;
                if (!force && !this.pending) {
                    runRequested = false;
                } else {
                    runRequested = true;
                }

                PlayerState playerState = (PlayerState) this.scope.state.flow.getValue();
                // Without a source nothing can run, so any remembered request is dropped.
                if (playerState.getSource() == null) {
                    this.pending = false;
                    return;
                }

                List checkpoints = OfferCacheSchedule.CHECKPOINTS;
                Long cachedAt = playerState.getCachedAt();
                long nowMs = ((Number) this.clock.get()).longValue();
                boolean formsEnabled = this.enabled;
                SourceCache scope = this.scope;
                Job syncJob = scope.syncJob;
                // Counts as busy when the source's sync job is active, fetches are in flight, or a
                // run exists. Only when no run was requested does the repository's loading flag
                // also count.
                boolean guideRunning = syncJob != null && syncJob.isActive()
                        || (scope.activeFetches.get() > 0
                        || (current != null || !runRequested && ((GuideSnapshot) this.repository.getStatus().getValue()).loading));
                Job refreshJob = this.scope.refreshJob;
                boolean refreshRunning = refreshJob != null && refreshJob.isActive();
                boolean remindersPending = (Boolean) this.logger.get();
                SyncAction action;
                // With a source present, update(true) with no run and nothing busy gives RUN, and
                // the same call while a fetch is in flight gives WAIT. The automatic path runs
                // only when enabled is true, no refresh job is active and the cache is stale.
                if (runRequested) {
                    if (guideRunning) {
                        action = SyncAction.WAIT;
                    } else {
                        action = SyncAction.RUN;
                    }
                } else if (formsEnabled && !refreshRunning) {
                    // Cached data older than six hours is refreshed.
                    if (cachedAt != null && cachedAt > 0L && nowMs - cachedAt > 21600000L) {
                        if (!guideRunning && !remindersPending) {
                            action = SyncAction.RUN;
                        } else {
                            action = SyncAction.WAIT;
                        }
                    } else {
                        action = SyncAction.NONE;
                    }
                } else {
                    action = SyncAction.NONE;
                }

                if (action == SyncAction.RUN) {
                    this.pending = false;
                    this.startRun(runRequested);
                } else if (action == SyncAction.WAIT && runRequested) {
                    this.pending = true;
                    // RUNNING is published straight away, so a waiting request already shows in
                    // flow.
                    if (current == null) {
                        this.state.setValue(new StatusUpdate(SyncStatus.RUNNING, 0L, 0, null, 14));
                    }

                    Job retryJob = this.retryJob;
                    if (retryJob == null || !retryJob.isActive()) {
                        this.retryJob = ComposableHelpersKt.startCoroutineDefault(this.coroutineScope, null, null, new RefreshCoroutine(this, null, (byte) 2), 3);
                    }
                }
                return;
            }
            current.rerun();
        }
    }

    public final void setEnabled(boolean value) {
        synchronized (this.lock) {
            this.enabled = value;
            Job job = this.job;
            if (job != null) {
                job.cancel(null);
            }

            this.job = value ? ComposableHelpersKt.startCoroutineDefault(this.coroutineScope, null, null, new InputSessionCoroutine(this, null, (byte) 5), 3) : null;
        }
    }

    /**
     * Stores the new run in current before anything else, so that update treats it as busy, then
     * publishes RUNNING.
     */
    public final void startRun(boolean fullRefresh) {
        RunState run = this.current = new RunState(fullRefresh);
        this.state.setValue(new StatusUpdate(SyncStatus.RUNNING, 0L, 0, null, 14));
        if (fullRefresh) {
            EpgRepository repository = this.repository;
            MutableStateFlow status = repository.mutableStatus;
            if (repository.isBusy()) {
                Job refreshJob = repository.getRefreshJob();
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }

                repository.requestCounter.incrementAndGet();
                Object expected;
                GuideSnapshot info;
                // Compare-and-set loop that raises version by one, retrying if another writer
                // changed the snapshot in between.
                do {
                    expected = status.getValue();
                    info = (GuideSnapshot) expected;
                } while (!status.compareAndSet(expected, GuideSnapshot.copy(info, false, null, null, null, info.version + 1, null, null, 443)));

                GuideSnapshot latest = (GuideSnapshot) status.getValue();
                Integer count;
                repository.mutableProgress.setValue(
                        latest.generation == null ? new GuideProgress()
                        : new GuideProgress(LoadPhase.DONE, (count = latest.count) != null ? count.intValue() : 0));
            }
        }

        Source2 previousSource = ((PlayerState) this.scope.state.flow.getValue()).getSource();
        SourceCache scope = this.scope;
        Source2 needsFetch = ((PlayerState) scope.stateFlow.getValue()).getSource();
        Job fetchJob;
        if (needsFetch == null) {
            fetchJob = null;
        } else {
            Job syncJob = scope.syncJob;
            if (syncJob != null) {
                syncJob.cancel(null);
            }

            Job refreshJob = scope.refreshJob;
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }

            Job pendingJob = scope.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }

            scope.loadTracker.clear();
            long generation = scope.generation.incrementAndGet();
            scope.extraFlow.setValue(new LoadProgress());
            fetchJob = ComposableHelpersKt.startCoroutineDefault(scope.ioScope, null, null, new FetchCoroutine(scope, generation, needsFetch, fullRefresh, null, (byte) 0), 3);
            scope.syncJob = fetchJob;
        }

        ComposableHelpersKt.startCoroutineDefault(this.coroutineScope, null, null, new StatusUpdaterCoroutine(fetchJob, this, previousSource, run, null), 3);
    }
}
