/*
 * Reconciles keyed entries against a queue of tasks. dispatch records the new key index map, marks
 * every key in entries as stale, then clears the mark and drops the entry for each key found in
 * the queue. It then runs the pending start, end, pre and post task lists in that order, each
 * sorted by a PriorityComparator and measured into a shared column-height array that is zeroed
 * between batches. Pre-tasks are placed in front of the queue and post-tasks behind it, and all
 * pending lists and the stale set are cleared on exit. flushPending drops every entry at once.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemProvider;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class KeyedTaskScheduler {

    public LazyLayoutKeyIndexMap currentScope;
    public final MutableScatterMap entries = new MutableScatterMap();
    public final MutableScatterSet removedKeys = new MutableScatterSet();

    public final ArrayList pendingStartTasks = new ArrayList();
    public final ArrayList pendingEndTasks = new ArrayList();
    public final ArrayList pendingPreTasks = new ArrayList();
    public final ArrayList pendingPostTasks = new ArrayList();
    public final ArrayList deferredItems = new ArrayList();

    /**
     * Adds the task's measured size to each accumulator slot it spans and returns the largest
     * value reached. Example: accumulator {0, 5, 2}, start 1, count 2 and a measure of 3 give {0,
     * 8, 5} and a return of 8. A count of 0 returns 0, and start plus count must not exceed the
     * array length.
     */
    public static int accumulateMaxOffsets(int[] accumulator, Task task, boolean reversed) {
        int start = task.getStart();
        int end = task.getCount() + start;
        int maxOffset = 0;
        for (int i = start; i < end; i++) {
            accumulator[i] += ChannelFactory.measureItem(task, reversed);
            maxOffset = Math.max(maxOffset, accumulator[i]);
        }
        return maxOffset;
    }

    /**
     * Looks the key up in entries and passes the result, which may be null, to initIfNotNull.
     */
    public final void rejectKey(int index, Object key) {
        ValueHelpers.initIfNotNull(entries.get(key));
    }

    /**
     * Returns 0 in both branches. When deferred items exist, each one is first passed to
     * initIfNotNull, and the list itself is not changed.
     */
    public final long takeFirstDeferred() {
        if (deferredItems.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < deferredItems.size(); i++) {
            ValueHelpers.initIfNotNull(deferredItems.get(i));
        }
        return 0;
    }

    public final void dispatch(final int ranking, final int channelId,
            ArrayList queue, final LazyLayoutKeyIndexMap scope,
            final LazyLayoutMeasuredItemProvider context,
            final boolean wrapAround,
            boolean preemptive, int phase, boolean urgent,
            int defaultPriority, int queueDepth) {
        // The previous map is kept because start and end tasks are sorted against it, while pre
        // and post tasks use the new one.
        LazyLayoutKeyIndexMap previousScope = currentScope;
        currentScope = scope;
        int sz = queue.size();
        for (int i = 0; i < sz; i++) {
            Task task = (Task) queue.get(i);
            int itemCount = task.getItems().size();
            for (int j = 0; j < itemCount; j++) {
                ((Placeable) task.getItems().get(j)).getParentData();
            }
        }
        MutableScatterMap domainMap = entries;
        // With no entries the method returns here, before any pending list is processed or
        // cleared.
        if (domainMap.isEmpty()) {
            flushPending();
            return;
        }
        Task head = (Task) CollectionUtils.firstOrNull(queue);
        // Start and end tasks are processed only on this path, and only when a previous key map
        // exists.
        boolean fastPath = preemptive || !urgent;
        Object[] mapKeys = domainMap.keys;
        long[] ctrl = domainMap.metadata;
        int ctrlGroups = ctrl.length - 2;
        MutableScatterSet stale = removedKeys;
        // Collect the keys of every occupied slot of the map.
        for (int grp = 0; grp <= ctrlGroups; grp++) {
            long g = ctrl[grp];
            // Each metadata long covers eight slots, one byte per slot; a group in which no byte
            // passes the occupied test is skipped in one step.
            if ((g & (~g << 7) & -9187201950435737472L) == -9187201950435737472L) {
                continue;
            }
            long fill = g;
            // Gives 8 for every group except the last, which gives 7. With ctrlGroups 3, grp 2
            // yields ~(-1) >>> 31 = 0 and grp 3 yields ~0 >>> 31 = 1. The break below ends the
            // scan after that last group.
            int max = 8 - (~(grp - ctrlGroups) >>> 31);
            for (int sub = 0; sub < max; sub++) {
                int k = (int) (fill & 0xFF);
                // A byte below 128 marks an occupied slot whose key sits at index grp * 8 + sub.
                if (k < 128) {
                    int idx = (grp << 3) + sub;
                    stale.add(mapKeys[idx]);
                }
                fill >>= 8;
            }
            if (max != 8) {
                break;
            }
        }
        int queueSize = queue.size();
        for (int i = 0; i < queueSize; i++) {
            Task task = (Task) queue.get(i);
            // Keys still in the queue are not stale. Their entries are removed from the map here,
            // so later lookups for those keys return null.
            stale.remove(task.getKey());
            int itemCount = task.getItems().size();
            for (int j = 0; j < itemCount; j++) {
                ((Placeable) task.getItems().get(j)).getParentData();
            }
            ValueHelpers.initIfNotNull(domainMap.remove(task.getKey()));
        }

        // One height per column. phase must cover every start + count a task reports, or
        // accumulateMaxOffsets throws.
        int[] columnHeights = new int[phase];

        ArrayList starts = pendingStartTasks;
        ArrayList ends = pendingEndTasks;
        if (fastPath && previousScope != null) {
            if (!starts.isEmpty()) {
                if (starts.size() > 1) {
                    ListSorter.sortWith(new PriorityComparator(previousScope, (byte) 2), starts);
                }
                for (int n = 0; n < starts.size(); n++) {
                    Task t = (Task) starts.get(n);
                    accumulateMaxOffsets(columnHeights, t, wrapAround);
                    Object entry = domainMap.get(t.getKey());
                    // getClass acts as a null check: a pending start task whose key was removed
                    // above, or was never added, throws NullPointerException here.
                    entry.getClass();
                    ValueHelpers.initIfNotNull(entry);
                    t.complete(0);
                }
                // Heights are zeroed so the end batch measures from zero.
                Arrays.fill(columnHeights, 0, phase, 0);
            }
            if (!ends.isEmpty()) {
                if (ends.size() > 1) {
                    ListSorter.sortWith(new PriorityComparator(previousScope, (byte) 0), ends);
                }
                for (int n = 0; n < ends.size(); n++) {
                    Task t = (Task) ends.get(n);
                    accumulateMaxOffsets(columnHeights, t, wrapAround);
                    ChannelFactory.measureItem(t, wrapAround);
                    Object entry = domainMap.get(t.getKey());
                    entry.getClass();
                    ValueHelpers.initIfNotNull(entry);
                    t.complete(0);
                }
                Arrays.fill(columnHeights, 0, phase, 0);
            }
        }
        Object[] staleKeys = stale.elements;
        long[] staleCtrl = stale.metadata;
        int staleGroups = staleCtrl.length - 2;
        // Visit every key that is still left in the set.
        for (int grp = 0; grp <= staleGroups; grp++) {
            long g = staleCtrl[grp];
            if ((g & (~g << 7) & -9187201950435737472L) == -9187201950435737472L) {
                continue;
            }
            long fill = g;
            int max = 8 - (~(grp - staleGroups) >>> 31);
            for (int sub = 0; sub < max; sub++) {
                int k = (int) (fill & 0xFF);
                if (k < 128) {
                    int idx = (grp << 3) + sub;
                    // Entries for keys that left the queue are still in the map at this point, so
                    // the lookup finds them.
                    Object entry = domainMap.get(staleKeys[idx]);
                    ValueHelpers.initIfNotNull(entry);
                }
                fill >>= 8;
            }
            if (max != 8) {
                break;
            }
        }
        ArrayList preTasks = pendingPreTasks;
        if (!preTasks.isEmpty()) {
            if (preTasks.size() > 1) {
                ListSorter.sortWith(new PriorityComparator(scope, (byte) 3), preTasks);
            }
            for (int n = 0; n < preTasks.size(); n++) {
                Task t = (Task) preTasks.get(n);
                Object entry = domainMap.get(t.getKey());
                entry.getClass();
                ValueHelpers.initIfNotNull(entry);
                accumulateMaxOffsets(columnHeights, t, wrapAround);
                // When preemptive is set, the last queued task is completed once for every
                // pre-task.
                if (preemptive) {
                    ((Task) CollectionUtils.last(queue)).complete(0);
                }
            }
            Arrays.fill(columnHeights, 0, phase, 0);
        }

        ArrayList postTasks = pendingPostTasks;
        if (!postTasks.isEmpty()) {
            if (postTasks.size() > 1) {
                ListSorter.sortWith(new PriorityComparator(scope, (byte) 1), postTasks);
            }
            for (int n = 0; n < postTasks.size(); n++) {
                Task t = (Task) postTasks.get(n);
                Object entry = domainMap.get(t.getKey());
                entry.getClass();
                ValueHelpers.initIfNotNull(entry);
                accumulateMaxOffsets(columnHeights, t, wrapAround);
                ChannelFactory.measureItem(t, wrapAround);
            }
        }

        // Example: sorted pre-tasks [p0, p1, p2] and queue [q0] become [p2, p1, p0, q0], followed
        // by the post-tasks.
        Collections.reverse(preTasks);
        queue.addAll(0, preTasks);
        queue.addAll(postTasks);

        // Clearing here means each pending list and the stale set serve a single dispatch.
        starts.clear();
        ends.clear();
        preTasks.clear();
        postTasks.clear();
        stale.clear();
    }

    /**
     * Passes every stored value to initIfNotNull and then empties the map; an empty map is left as
     * it is.
     */
    public final void flushPending() {
        MutableScatterMap m = entries;
        if (m.isNotEmpty()) {
            Object[] values = m.values;
            long[] ctrl = m.metadata;
            int ctrlGroups = ctrl.length - 2;
            for (int grp = 0; grp <= ctrlGroups; grp++) {
                long g = ctrl[grp];
                if ((g & (~g << 7) & -9187201950435737472L) == -9187201950435737472L) {
                    continue;
                }
                long fill = g;
                int max = 8 - (~(grp - ctrlGroups) >>> 31);
                for (int sub = 0; sub < max; sub++) {
                    int k = (int) (fill & 0xFF);
                    if (k < 128) {
                        int idx = (grp << 3) + sub;
                        Object entry = values[idx];
                        ValueHelpers.initIfNotNull(entry);
                    }
                    fill >>= 8;
                }
                if (max != 8) {
                    break;
                }
            }
            m.clear();
        }
    }

}
