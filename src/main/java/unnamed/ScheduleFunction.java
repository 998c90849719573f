/*
 * One function object serves several unrelated callbacks: mode picks the branch, and four untyped
 * slots hold that branch's captured values, which are cast back on each call. Mode 0 updates
 * player state, 1 follows a drag animation, 2 totals measured sizes along an axis, 3 drives a
 * scroll from an animation, 4 checks a recording against the playlist's connection limit, and 5
 * and every other mode rewrite one recording's schedule entry. A slot holding the wrong type for
 * its mode fails with ClassCastException on invoke.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScheduleFunction implements SuspendFunction {
    /**
     * Selects the branch in invoke; 0 to 5 each have their own case, and every other value uses
     * the default.
     */
    public final byte mode;

    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object third;

    /**
     * Always sets mode 6, which invoke handles in its default branch. Note that status goes in
     * third and the coordinator in second.
     */
    public ScheduleFunction(Identifier recording, String status, RecordingCacheCoordinator coordinator, Outcome outcome) {
        this.mode = 6;
        this.first = recording;
        this.third = status;
        this.second = coordinator;
        this.fourth = outcome;
    }

    /**
     * Always sets mode 2, capturing the size list, the counter, the item list and the layout for
     * the totalling branch.
     */
    public ScheduleFunction(ArrayList sizes, MutableCounter counter, List items, int index, OrientedLayout layout) {
        this.mode = 2;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = layout;
    }

    public ScheduleFunction(Object first, Object second, Object third, Object fourth, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return updatePlayerState(obj);
            case 1:
                return followDrag(obj);
            // Sums one measured size per item along the layout's main axis, appends the total to
            // sizes and advances counter toward the item count.
            case 2: {
                int total = 0;
                List sizes = (List) this.first;
                MutableCounter counter = (MutableCounter) this.second;
                List items = (List) this.third;
                OrientedLayout layout = (OrientedLayout) this.fourth;
                CompositionListener result = (CompositionListener) obj;
                SizeList measured = result.sizes;
                // A null size list counts as zero items, so a total of 0 is still appended.
                int count = measured != null ? measured.count() : 0;
                // Example: packed sizes with high word 100 and low word 40, then 100 and 60, total
                // 100 when vertical and 200 otherwise.
                for (int index = 0; index < count; index++) {
                    Orientation orientation = layout.orientation;
                    Orientation vertical = Orientation.Vertical;
                    SizeList current = result.sizes;
                    // packed sizes: low 32 bits when vertical, high 32 bits otherwise
                    total += (int) (orientation == vertical ? (current != null ? current.packedSizeAt(index) : 0L) & 0xffffffffL
                            : (current != null ? current.packedSizeAt(index) : 0L) >> 32);
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter grows by one per call until it equals items.size().
                if (counter.value != items.size()) {
                    counter.value++;
                }
                return Unit.INSTANCE;
            }
            // Scrolls by however far the animation moved since the last frame, keeping the total
            // applied in consumed.
            case 3: {
                VelocityState consumed = (VelocityState) this.first;
                ScrollDriver driver = (ScrollDriver) this.second;
                ScrollScope scope = (ScrollScope) this.third;
                Function1 shouldStop = (Function1) this.fourth;
                AnimationStep dragEvent = (AnimationStep) obj;
                Unit unit = Unit.INSTANCE;
                // Example: offset 30 with consumed 10 gives delta 20. If scrollBy accounts for all
                // 20, consumed becomes 30; if it accounts for only 12, the animation is cancelled
                // and consumed stays 10.
                float delta = ((Number) dragEvent.offsetState.getValue()).floatValue() - consumed.value;
                if (!FloatChecks.isZero(delta)) {
                    // Any part of delta that scrollBy does not report back cancels the animation
                    // and leaves consumed unchanged.
                    if (!FloatChecks.isZero(delta - driver.scrollBy(scope, delta))) {
                        dragEvent.cancel();
                        return unit;
                    }
                    consumed.value += delta;
                }
                // shouldStop sees the updated total and can end the animation even after a fully
                // applied step.
                if ((Boolean) shouldStop.invoke(consumed.value)) {
                    dragEvent.cancel();
                }
                return unit;
            }
            // resolveConnections returns both the new list and a message. The whole holder goes to
            // resultRef for the caller, and only the entries are returned as this call's result.
            case 4: {
                ChannelInfo channel = (ChannelInfo) this.first;
                Programme programme = (Programme) this.second;
                ReminderScheduler scheduler = (ReminderScheduler) this.third;
                ResultRef resultRef = (ResultRef) this.fourth;
                List currentScheduleList = (List) obj;
                EntryHolder entryHolder = resolveConnections(channel, programme, scheduler, currentScheduleList);
                resultRef.value = entryHolder;
                return entryHolder.entries;
            }
            // Marks the recording as "recording" at the coordinator clock's current time, storing
            // the output file's absolute path and the volume path.
            case 5: {
                Identifier recording = (Identifier) this.first;
                RecordingCacheCoordinator coordinator = (RecordingCacheCoordinator) this.second;
                File file = (File) this.third;
                Volume volume = (Volume) this.fourth;
                List currentScheduleList2 = (List) obj;
                List entries = RecordingSchedule.STATUSES;
                return RecordingSchedule.updateRecording(currentScheduleList2, recording.id, "recording", ((Number) coordinator.clock.get()).longValue(), null, null, file.getAbsolutePath(), volume.path, 304);
            }
            // Sets the recording to the captured status at the clock's current time, with the
            // outcome's failure and bytes, and passes null for both path arguments.
            default: {
                Identifier recording = (Identifier) this.first;
                String status = (String) this.third;
                RecordingCacheCoordinator coordinator = (RecordingCacheCoordinator) this.second;
                Outcome outcome = (Outcome) this.fourth;
                List currentScheduleList3 = (List) obj;
                List entries = RecordingSchedule.STATUSES;
                return RecordingSchedule.updateRecording(currentScheduleList3, recording.id, status, ((Number) coordinator.clock.get()).longValue(), outcome.failure, outcome.bytes, null, null, 448);
            }
        }
    }

    /**
     * Feeds the animation's movement since the last frame to settleDecay and remembers the new
     * offset. It also stores the spec's value at the current time in target, and cancels when more
     * than half a unit of movement goes unconsumed.
     */
    private Object followDrag(Object obj) {
        VelocityState velocityState = (VelocityState) this.first;
        SettleDecay settleDecay = (SettleDecay) this.second;
        VelocityState target = (VelocityState) this.third;
        Finisher finisher = (Finisher) this.fourth;
        AnimationStep dragEvent = (AnimationStep) obj;
        float delta = ((Number) dragEvent.offsetState.getValue()).floatValue() - velocityState.value;
        // Example: delta 10 with consume returning 9.2 leaves 0.8 unconsumed, which is above 0.5,
        // so the animation is cancelled.
        float consumed = settleDecay.consume(delta);
        // The last seen offset is updated even when the step is only partly consumed, so the next
        // delta is measured from here.
        velocityState.value = ((Number) dragEvent.offsetState.getValue()).floatValue();
        target.value = ((Number) dragEvent.config.spec.valueAt(dragEvent.time)).floatValue();
        if (Math.abs(delta - consumed) > 0.5f) {
            dragEvent.cancel();
        }
        finisher.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Returns a copy of the player state with a freshness marker and, depending on the channel
     * kind's ordinal, a new data request for the loader's source.
     */
    private Object updatePlayerState(Object obj) {
        ChannelRefresh channelLoader = (ChannelRefresh) this.first;
        Channel2 channel2 = (Channel2) this.second;
        String location = (String) this.third;
        Long timestamp = (Long) this.fourth;
        ChannelPlayerState channelPlayerState = (ChannelPlayerState) obj;
        SourceCache sourceCache = channelLoader.sourceCache;
        Long lastUpdated = channelLoader.lastUpdated;
        Cursor2 cursor2 = channelPlayerState.cursor;
        Freshness freshness;
        // A missing or empty cursor means no freshness marker. Otherwise the marker is STALE with
        // the last update time when that is known, else INCOMPLETE with time 0; both carry the
        // captured timestamp.
        if ((cursor2 != null ? cursor2.getCount() : 0) == 0) {
            freshness = null;
        } else if (lastUpdated != null) {
            FreshnessState freshnessState = FreshnessState.STALE;
            freshness = new Freshness(freshnessState, lastUpdated.longValue(), timestamp);
        } else {
            FreshnessState freshnessState2 = FreshnessState.INCOMPLETE;
            freshness = new Freshness(freshnessState2, 0L, timestamp);
        }
        int ordinal = channel2.kind.ordinal();
        // Ordinal 0 requests by location and also sets the location on the state, 1 changes only
        // freshness, 2 requests from offset 0 tagged "api", and any other kind reports unreachable
        // and returns null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    DataSource dataSource = channelLoader.source;
                    Integer offset = 0;
                    long longValue = ((Number) sourceCache.initialState.get()).longValue();
                    return ChannelPlayerState.copy(channelPlayerState, 0, null, null, null, null, false, null, new DataRequest(dataSource, offset, null, longValue, "api"), freshness, null, null, 6643);
                }
                ComposeDiagnostics.reportUnreachable();
                return null;
            }
            return ChannelPlayerState.copy(channelPlayerState, 0, null, null, null, null, false, null, null, freshness, null, null, 7167);
        }
        DataSource dataSource2 = channelLoader.source;
        long longValue2 = ((Number) sourceCache.initialState.get()).longValue();
        return ChannelPlayerState.copy(channelPlayerState, 0, location, null, null, null, false, null, new DataRequest(dataSource2, null, location, longValue2, null), freshness, null, null, 6643);
    }

    /**
     * Toggles a programme's recording in the schedule list and returns the resulting list, a user
     * message and, when stopping a recording in progress, the entry that was kept. A new recording
     * is added only after checking that, at each candidate's start time, the distinct channels
     * being recorded fit the playlist's connection limit.
     */
    private EntryHolder resolveConnections(ChannelInfo channel, Programme programme, ReminderScheduler scheduler, List list) {
        String channelId = UiHelpers.channelKey(channel);
        String channelName = channel.getName();
        String title = programme.getTitle();
        long startAt = programme.getStart();
        long endAt = programme.getStop();
        ConnectionSource playlist = (ConnectionSource) scheduler.playlist.invoke();
        String watchedChannelId = scheduler.notifier.current.channelId;
        long now = ((Number) scheduler.clock.invoke()).longValue();
        Identifier recording;
        try {
            // Invalid programme times raise ValidationException; the list is then returned
            // unchanged with an explanatory message.
            recording = RecordingSchedule.createRecording(startAt, endAt, channelId, channelName, title);
        } catch (ValidationException e) {
            return new EntryHolder(list, Localizer.translate("That programme has no usable times.", null), null);
        }
        String recordingId = recording.id;
        Iterator it = list.iterator();
        Object found;
        // Linear search for an entry with the same id as the recording just built; found is null
        // when none matches, including on an empty list.
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!Equality.areEqual(((Identifier) found).id, recordingId));
        Identifier existing = (Identifier) found;
        if (existing != null && !RecordingSchedule.isFinished(existing)) {
            // The same programme is already in the schedule: stop or cancel it.
            ScheduleUpdate removal = RecordingSchedule.removeRecording(recordingId, list);
            Identifier kept = removal.kept;
            List remaining = removal.remaining;
            String message = Localizer.translate(kept != null ? "Stopped. What was recorded so far has been kept."
                    : "Recording cancelled.", null);
            return new EntryHolder(remaining, message, kept);
        }
        // A finished entry with the same id is dropped first so the new recording can replace it.
        if (existing != null) {
            list = RecordingSchedule.removeRecording(recordingId, list).remaining;
        }
        ArrayList scheduled = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object entry = it2.next();
            if (Equality.areEqual(((Identifier) entry).status, "scheduled")) {
                scheduled.add(entry);
            }
        }
        Integer connectionLimit;
        int value;
        int limit;
        // The limit is the playlist's connection limit capped at 10, or 1 when there is no
        // playlist, no limit or a value below 1. For example, 15 gives 10 and 0 gives 1.
        if (playlist != null && (connectionLimit = playlist.connectionLimit()) != null && (value = connectionLimit) >= 1) {
            limit = Math.min(value, 10);
        } else {
            limit = 1;
        }
        // The recording is left out here and appended once below, so it is never counted twice.
        ArrayList others = new ArrayList();
        for (int i = 0; i < scheduled.size(); i++) {
            Object entry = scheduled.get(i);
            if (!Equality.areEqual(((Identifier) entry).id, recordingId)) {
                others.add(entry);
            }
        }
        ArrayList candidates = CollectionUtils.plus(others, recording);
        int maxConcurrent = 0;
        ConnectionPlan connectionPlan = null;
        // Load is checked at each candidate's start, because the set of running entries only grows
        // at a start; candidates whose start does not parse are skipped.
        for (int i = 0; i < candidates.size(); i++) {
            Identifier identifier = (Identifier) candidates.get(i);
            Long start = LongParser.parseOrNull(identifier.startAt);
            if (start != null) {
                long moment = start;
                // entries running at the moment this one starts
                ArrayList overlapping = new ArrayList();
                for (int j = 0; j < candidates.size(); j++) {
                    Object next = candidates.get(j);
                    Identifier identifier2 = (Identifier) next;
                    Long otherStart = LongParser.parseOrNull(identifier2.startAt);
                    // An entry runs at moment when start <= moment < end. A missing start counts
                    // as never started, and a missing end counts as already ended.
                    if ((otherStart != null ? otherStart.longValue() : Long.MAX_VALUE) <= moment) {
                        Long otherEnd = LongParser.parseOrNull(identifier2.endAt);
                        if ((otherEnd != null ? otherEnd.longValue() : Long.MIN_VALUE) > moment) {
                            overlapping.add(next);
                        }
                    }
                }
                ArrayList channelIds = new ArrayList(CollectionUtils.sizedFor(overlapping, 10));
                for (int j = 0; j < overlapping.size(); j++) {
                    channelIds.add(((Identifier) overlapping.get(j)).channelId);
                }
                // Connections needed is the number of distinct channel ids, so two entries on one
                // channel cost one connection.
                int needed = CollectionUtils.toSet(channelIds).size();
                maxConcurrent = Math.max(maxConcurrent, needed);
                // A moment over the limit replaces the plan only if it needs more connections than
                // the worst one recorded so far. For example, with limit 2 and channels A, B and C
                // all running at one start, 3 are needed and the plan fails.
                if (needed > limit && needed > (connectionPlan != null ? connectionPlan.needed : 0)) {
                    ArrayList conflicting = new ArrayList();
                    for (int j = 0; j < overlapping.size(); j++) {
                        Object next = overlapping.get(j);
                        if (!Equality.areEqual(((Identifier) next).id, recordingId)) {
                            conflicting.add(next);
                        }
                    }
                    connectionPlan = new ConnectionPlan(false, limit, 0, false, needed, conflicting, 12);
                }
            }
        }
        if (connectionPlan == null) {
            // If no moment exceeds the limit, the plan fits and carries the limit, the peak count
            // and whether that peak reaches the limit.
            connectionPlan = new ConnectionPlan(true, limit, maxConcurrent, maxConcurrent >= limit, 0, null, 48);
        }
        int planLimit = connectionPlan.limit;
        if (!connectionPlan.fits) {
            // The failure message names the first conflicting entry's title along with the needed
            // count and the limit. It falls back to a generic message when no entry conflicts.
            Identifier other = (Identifier) CollectionUtils.firstOrNull(connectionPlan.candidates);
            String message;
            if (other != null) {
                Pair[] failureReasonArr = new Pair[3];
                failureReasonArr[0] = new Pair("n", Integer.valueOf(connectionPlan.needed));
                failureReasonArr[1] = new Pair("limit", Integer.valueOf(planLimit));
                failureReasonArr[2] = new Pair("other", other.title);
                message = Localizer.translate("That would need {n} connections at once and your playlist allows {limit}. \u201c{other}\u201d is already scheduled then.",
                        MapsKt.mapOf(failureReasonArr));
            } else {
                message = Localizer.translate("That needs more connections than your playlist allows. Raise it in Playlists if your plan is bigger.",
                        null);
            }
            return new EntryHolder(list, message, null);
        }
        List plus;
        try {
            // Expired entries are removed using now before the recording is added; a
            // ValidationException from adding is reported as a full schedule.
            plus = RecordingSchedule.addRecording(RecordingSchedule.removeExpired(now, list), recording);
        } catch (ValidationException e2) {
            return new EntryHolder(list, Localizer.translate("The schedule is full. Cancel one first.", null), null);
        }
        String message;
        // If the recording has already started on the channel being watched, the message says no
        // extra connection is needed. Otherwise a busy plan produces a warning about the limit.
        if (Equality.areEqual(watchedChannelId, channelId) && startAt <= now) {
            message = Localizer.translate("Recording. You are watching this channel, so it costs no extra connection.", null);
        } else if (connectionPlan.busy) {
            Map map = Collections.singletonMap("n", Localizer.plural(planLimit, "{n} connection", "{n} connections", null));
            message = Localizer.translate("Scheduled. Your playlist allows {n} at a time, so this only records if you are not watching another channel then.",
                    map);
        } else {
            message = Localizer.translate("Recording scheduled.", null);
        }
        return new EntryHolder(plus, message, null);
    }
}
