/*
 * Plans one recording pass at time now, reading the input list without changing it. In-progress
 * "recording" entries whose end time has passed are marked expired, and the rest stay in a running
 * list. "scheduled" entries that have already ended become "app_closed" failures. Scheduled
 * entries inside their time window and not yet finished are then checked in order for a volume,
 * free space and a connection. Each one that passes is planned and joins the running list, so
 * later connection checks see it. The result bundles the planned entries, the expired entries, all
 * failures and the chosen volume.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SyncPlanner {

    public static final SyncPlanner INSTANCE = new SyncPlanner();

    /**
     * recordings and volumes must be non-null, because getClass() throws on null. Start and end
     * times are strings parsed by LongParser.parseOrNull, and an unparseable time is treated as
     * missing.
     */
    public static RecordingPlan plan(List recordings, long now, List volumes, String recordingsRoot, ConnectionSource source, String spaceEndpoint) {
        recordings.getClass();
        volumes.getClass();

        List recordingEntries = new ArrayList<>();
        for (Object obj : recordings) {
            Identifier item = (Identifier) obj;
            if (Equality.areEqual(item.status, "recording")) {
                recordingEntries.add(obj);
            }
        }

        // Recordings whose end time has passed; a missing end time never expires
        List expiredEntries = new ArrayList<>();
        Iterator iterator = recordingEntries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Identifier item = (Identifier) next;
            Long endTime = LongParser.parseOrNull(item.endTime);
            // Expiry is inclusive. An end of 1000 with now at 1000 counts as expired.
            long expiresAt = endTime != null ? endTime.longValue() : Long.MAX_VALUE;
            boolean isExpired = expiresAt <= now;
            if (isExpired) {
                expiredEntries.add(next);
            }
        }

        List expiredIds = new ArrayList(CollectionUtils.sizedFor(expiredEntries, 10));
        Iterator expiredIterator = expiredEntries.iterator();
        while (expiredIterator.hasNext()) {
            Object expiredItem = expiredIterator.next();
            Identifier entry = (Identifier) expiredItem;
            expiredIds.add(entry.id);
        }

        // Exclusion works by id, not by object identity, so every in-progress entry that shares an
        // id with an expired one is dropped as well.
        Set expiredIdSet = CollectionUtils.toSet(expiredIds);
        List remainingRecordings = new ArrayList();
        Iterator recordingIterator = recordingEntries.iterator();
        while (recordingIterator.hasNext()) {
            Object recordingItem = recordingIterator.next();
            Identifier entry = (Identifier) recordingItem;
            boolean containsKey = expiredIdSet.contains(entry.id);
            if (containsKey) {
                continue;
            }
            remainingRecordings.add(recordingItem);
        }

        // Mutable copy that grows inside the planning loop below.
        List remainingList = new ArrayList(remainingRecordings);

        List scheduledList = RecordingSchedule.STATUSES;
        List scheduledEntries = new ArrayList();
        // Picks scheduled entries whose end has already passed; a missing end never qualifies.
        // Each becomes an "app_closed" failure.
        for (Object scheduledItem : recordings) {
            Identifier entry = (Identifier) scheduledItem;
            if (Equality.areEqual(entry.status, "scheduled")) {
                Long endTime = LongParser.parseOrNull(entry.endTime);
                boolean endedAlready = (endTime != null ? endTime.longValue() : Long.MAX_VALUE) <= now;
                if (endedAlready) {
                    scheduledEntries.add(scheduledItem);
                }
            }
        }

        List autoCloseFailures = new ArrayList(CollectionUtils.sizedFor(scheduledEntries, 10));
        Iterator scheduledIterator = scheduledEntries.iterator();
        while (scheduledIterator.hasNext()) {
            Object closedItem = scheduledIterator.next();
            Identifier identifier = (Identifier) closedItem;
            RecordingFailure failure = new RecordingFailure(identifier, "app_closed");
            autoCloseFailures.add(failure);
        }

        List mutableFailures = new ArrayList(autoCloseFailures);

        // The volume is chosen once, and every entry in this pass is checked against that same
        // choice.
        VolumeChoice volumeChoice = StorageUtils.chooseVolume(recordingsRoot, volumes);
        List plannedItems = new ArrayList();

        List scheduleStatuses = RecordingSchedule.STATUSES;
        List activeScheduled = new ArrayList();
        for (Object activeItem : recordings) {
            Identifier entry = (Identifier) activeItem;
            if (Equality.areEqual(entry.status, "scheduled")) {
                Long startTime = LongParser.parseOrNull(entry.startTime);
                // The window is start <= now < end. A missing start reads as Long.MAX_VALUE and a
                // missing end as Long.MIN_VALUE, so both times must be present. For example, start
                // 100 and end 200 qualify at now 150 but not at now 200.
                boolean reachedStart = (startTime != null ? startTime.longValue() : Long.MAX_VALUE) <= now;
                if (reachedStart) {
                    Long stopTime = LongParser.parseOrNull(entry.endTime);
                    boolean beforeStop = (stopTime != null ? stopTime.longValue() : Long.MIN_VALUE) > now;
                    if (beforeStop) {
                        activeScheduled.add(activeItem);
                    }
                }
            }
        }

        List upcomingScheduled = new ArrayList();
        Iterator activeIterator = activeScheduled.iterator();
        while (activeIterator.hasNext()) {
            Object upcomingItem = activeIterator.next();
            Identifier identifier = (Identifier) upcomingItem;
            List statuses = RecordingSchedule.STATUSES;
            boolean finished = RecordingSchedule.isFinished(identifier);
            if (!finished) {
                upcomingScheduled.add(upcomingItem);
            }
        }

        Iterator upcomingIterator = upcomingScheduled.iterator();
        while (upcomingIterator.hasNext()) {
            Identifier entry = (Identifier) upcomingIterator.next();
            Volume selectedVolume = volumeChoice.volume;
            // Without a volume, each remaining candidate fails with "no_drive" and no further
            // checks are made.
            if (selectedVolume == null) {
                RecordingFailure noDriveFailure = new RecordingFailure(entry, "no_drive");
                mutableFailures.add(noDriveFailure);
                continue;
            }

            List units = StorageUtils.sizeUnits;
            // Space needed for the rest of the recording, from now or its start, whichever is later
            Long endTime = LongParser.parseOrNull(entry.endTime);
            long startMillis = 0L;
            long endMillis = endTime != null ? endTime.longValue() : 0L;
            Long startTime = LongParser.parseOrNull(entry.startTime);
            if (startTime != null) {
                startMillis = startTime;
            }
            // Only the time still ahead is checked: end minus the later of start and now. Both
            // times are present here because the window check required them. For example, start
            // 100, end 500 and now 200 check for 300.
            SpaceCheck spaceCheck = StorageUtils.checkFreeSpace(selectedVolume, endMillis - Math.max(startMillis, now));
            boolean spaceError = spaceCheck instanceof SpaceError;
            if (spaceError) {
                // A "not_enough_space" reason maps to "no_space". Any other SpaceError maps to
                // "write_failed".
                if (Equality.areEqual(((SpaceError) spaceCheck).reason, "not_enough_space")) {
                    RecordingFailure spaceFailure = new RecordingFailure(entry, "no_space");
                    mutableFailures.add(spaceFailure);
                } else {
                    RecordingFailure writeFailure = new RecordingFailure(entry, "write_failed");
                    mutableFailures.add(writeFailure);
                }
                continue;
            }

            // Rebuilt for every candidate, so the channel list includes entries planned earlier in
            // this same loop.
            List remainingChannels = new ArrayList(CollectionUtils.sizedFor(remainingList, 10));
            Iterator remainingIterator = remainingList.iterator();
            while (remainingIterator.hasNext()) {
                Identifier remainingEntry = (Identifier) remainingIterator.next();
                remainingChannels.add(remainingEntry.channel);
            }

            // A failed connection check records "no_connection" and skips the entry.
            if (!ConnectionChecker.check(source, spaceEndpoint, remainingChannels, entry.channel).connected) {
                RecordingFailure offlineFailure = new RecordingFailure(entry, "no_connection");
                mutableFailures.add(offlineFailure);
                continue;
            }

            plannedItems.add(entry);
            // Adding the entry to the running list makes its channel count toward the connection
            // checks for later candidates.
            remainingList.add(entry);
        }

        RecordingPlan plan = new RecordingPlan(plannedItems, expiredEntries, mutableFailures, volumeChoice);
        return plan;
    }
}
