/*
 * Runnable that prepares item holders for registered RecyclerViews ahead of the next frame.
 * addPosition records each view's prefetch deltas and, for a view with A set, posts this runnable
 * unless one is already pending, which is tracked by a non-zero postTimeNs. run takes the latest
 * drawing time among visible views, adds frameIntervalNs to form a deadline and calls prefetch.
 * prefetch turns each visible view's collected positions into PrefetchTask entries, sorts them
 * with TASK_COMPARATOR and fetches each one through the view's recycler, also preparing nested
 * RecyclerViews. run resets postTimeNs in its finally block, so the next addPosition can post
 * again.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal THREAD_LOCAL = new ThreadLocal<>();
    public ArrayList recyclerViews;
    public long postTimeNs;
    public long frameIntervalNs;

    public ArrayList tasks;
    public static final TaggedComparator TASK_COMPARATOR = new TaggedComparator((byte) 9);

    /**
     * Returns null at once if a non-invalid child already holds the position. Otherwise it gets a
     * holder from the recycler within deadlineNs, between view.M() and view.N(false). A bound,
     * valid holder goes back through recycleView and any other holder into the pool. The holder is
     * returned, possibly null, so prefetch can inspect its nested list.
     */
    public static ItemHolder prefetchPosition(RecyclerView view, int position, long deadlineNs) {
        int childCount = view.o.unfilteredCount();
        for (int i = 0; i < childCount; i++) {
            ItemHolder holder = RecyclerView.F(view.o.unfilteredChildAt(i));
            if (holder.position == position && !holder.isInvalid()) {
                return null;
            }
        }

        HolderRecycler recycler = view.l;
        ItemHolder holder;
        try {
            view.M();
            holder = recycler.tryGetHolder(position, deadlineNs);
            if (holder != null) {
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
        } finally {
            view.N(false);
        }
        return holder;
    }

    public final void addPosition(RecyclerView recyclerView, int prefetchDx, int prefetchDy) {
        // Posting only while postTimeNs is 0 keeps a single pending run for many calls.
        if (recyclerView.A && this.postTimeNs == 0L) {
            this.postTimeNs = recyclerView.getNanoTime();
            recyclerView.post(this);
        }

        PrefetchRegistry registry = recyclerView.l0;
        registry.prefetchDx = prefetchDx;
        registry.prefetchDy = prefetchDy;
    }

    public final void prefetch(long deadlineNs) {
        ArrayList tasks = this.tasks;
        ArrayList views = this.recyclerViews;
        int viewCount = views.size();
        int totalTaskCount = 0;

        // The first pass collects positions for visible views (window visibility 0) and totals
        // their counts, so ensureCapacity can reserve room before any task is added.
        for (int i = 0; i < viewCount; ++i) {
            RecyclerView view = (RecyclerView) views.get(i);
            int windowVisibility = view.getWindowVisibility();
            PrefetchRegistry registry = view.l0;
            if (windowVisibility == 0) {
                registry.collectPositions(view, false);
                totalTaskCount += registry.count;
            }
        }

        tasks.ensureCapacity(totalTaskCount);
        int taskIndex = 0;

        for (int i = 0; i < viewCount; ++i) {
            RecyclerView view = (RecyclerView) views.get(i);
            if (view.getWindowVisibility() == 0) {
                PrefetchRegistry registry = view.l0;
                int absDx = Math.abs(registry.prefetchDx);
                int viewVelocity = Math.abs(registry.prefetchDy) + absDx;

                // registry.positions holds pairs, the position at j and its distance at j+1. A
                // task is immediate when its distance is at most |dx|+|dy|: dx 30 and dy -10 give
                // 40, so an item 25 away is immediate and one 60 away is not. Task objects from
                // earlier calls are reused, and new ones are appended only when the list runs
                // short.
                for (int j = 0; j < registry.count * 2; j += 2) {
                    PrefetchTask task;
                    if (taskIndex >= tasks.size()) {
                        task = new PrefetchTask();
                        tasks.add(task);
                    } else {
                        task = (PrefetchTask) tasks.get(taskIndex);
                    }

                    int[] positions = registry.positions;
                    int distanceToItem = positions[j + 1];
                    task.immediate = distanceToItem <= viewVelocity;
                    task.viewVelocity = viewVelocity;
                    task.distanceToItem = distanceToItem;
                    task.view = view;
                    task.position = positions[j];
                    ++taskIndex;
                }
            }
        }

        // The loop below stops at the first task with a null view, so TASK_COMPARATOR must sort
        // cleared tasks after filled ones.
        Collections.sort(tasks, TASK_COMPARATOR);

        for (int i = 0; i < tasks.size(); ++i) {
            PrefetchTask task = (PrefetchTask) tasks.get(i);
            RecyclerView taskView = task.view;
            if (taskView == null) {
                break;
            }

            // Immediate tasks get Long.MAX_VALUE as their deadline, while the rest must finish by
            // deadlineNs.
            long taskDeadlineNs = task.immediate ? Long.MAX_VALUE : deadlineNs;

            ItemHolder holder = prefetchPosition(taskView, task.position, taskDeadlineNs);
            if (holder != null && holder.nestedRecyclerView != null && holder.isBound() && !holder.isInvalid()) {
                RecyclerView nested = (RecyclerView) holder.nestedRecyclerView.get();
                if (nested != null) {
                    // A nested list with J set and at least one child first has its animations
                    // ended, all its views and scrap recycled and its cached views cleared, before
                    // its positions are collected.
                    if (nested.J && nested.o.unfilteredCount() != 0) {
                        HolderRecycler recycler = nested.l;
                        AnimatorHandle animator = nested.S;
                        if (animator != null) {
                            animator.endAnimations();
                        }

                        LayoutController layoutController = nested.v;
                        if (layoutController != null) {
                            layoutController.removeAndRecycleAllViews(recycler);
                            nested.v.removeAndRecycleScrap(recycler);
                        }

                        ((ArrayList) recycler.cachedViews).clear();
                        recycler.updateCacheSize();
                    }

                    PrefetchRegistry registry = nested.l0;
                    registry.collectPositions(nested, true);
                    if (registry.count != 0) {
                        try {
                            int traceLevel = TraceGate.level;
                            Trace.beginSection("RV Nested Prefetch");
                            LayoutState layoutState = nested.m0;
                            ItemAdapter adapter = nested.u;
                            // The layout state is set to step 1 with the current item count and
                            // all three animation and pre-layout flags off before the nested
                            // positions are fetched within deadlineNs.
                            layoutState.layoutStep = 1;
                            layoutState.itemCount = adapter.getItemCount();
                            layoutState.inPreLayout = false;
                            layoutState.runSimpleAnimations = false;
                            layoutState.runPredictiveAnimations = false;

                            for (int j = 0; j < registry.count * 2; j += 2) {
                                prefetchPosition(nested, registry.positions[j], deadlineNs);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }

            // Clearing the task leaves its view null, which marks it as spare for later calls.
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            task.view = null;
            task.position = 0;
        }
    }

    @Override
    public final void run() {
        try {
            int traceLevel = TraceGate.level;
            Trace.beginSection("RV Prefetch");
            ArrayList views = this.recyclerViews;
            if (views.isEmpty()) {
                return;
            }

            int viewCount = views.size();
            long latestFrameMs = 0L;

            for (int i = 0; i < viewCount; ++i) {
                View view = (RecyclerView) views.get(i);
                if (view.getWindowVisibility() == 0) {
                    latestFrameMs = Math.max(view.getDrawingTime(), latestFrameMs);
                }
            }

            // If no visible view has a drawing time, nothing is prefetched. Drawing time is in
            // milliseconds, so 1000 ms with a 16,666,667 ns interval gives a deadline of
            // 1,016,666,667 ns.
            if (latestFrameMs != 0L) {
                this.prefetch(TimeUnit.MILLISECONDS.toNanos(latestFrameMs) + this.frameIntervalNs);
            }
        } finally {
            this.postTimeNs = 0L;
            Trace.endSection();
        }

    }
}
