package unnamed;

import android.util.Pair;

public final class TimelineUpdater {
    public final byte kind;
    public final Object data;

    public TimelineUpdater(Object data, byte kind) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * Kind 0 rebuilds the media source's timeline from resolved and may redirect the child period.
     * Other kinds update the override params of node.f.p.
     */
    public final void apply(b25 resolved) {
        switch (kind) {
            case 0: {
                ws2 mediaSource = (ws2) data;

                z15 tempPeriod = mediaSource.n;
                a25 tempWindow = mediaSource.m;

                nv2 pcRedirectTo = null;

                // Once r is set, a new timeline keeps the earlier ids c and d. Only the pending
                // seek is reapplied.
                if (mediaSource.r) {
                    us2 oldTimeline = mediaSource.o;
                    mediaSource.o = new us2(resolved, oldTimeline.c, oldTimeline.d);
                    ChildPeriod pc = mediaSource.p;
                    if (pc != null) {
                        mediaSource.v(pc.pendingSeekUs);
                    }
                } else if (resolved.p()) {
                    // Before s is set, the placeholders a25.p and us2.e stand in for the window
                    // and period ids.
                    if (mediaSource.s) {
                        us2 oldTimeline = mediaSource.o;
                        mediaSource.o = new us2(resolved, oldTimeline.c, oldTimeline.d);
                    } else {
                        mediaSource.o = new us2(resolved, a25.p, us2.e);
                    }
                } else {
                    // Starts from the default position of window 0 in the new timeline.
                    resolved.m(0, tempWindow);
                    long defaultPositionUs = tempWindow.k;
                    Object windowUid = tempWindow.a;

                    ChildPeriod pc = mediaSource.p;
                    long newDefaultPositionUs = defaultPositionUs;

                    if (pc != null) {
                        long periodPositionUs = pc.startPositionUs;
                        mediaSource.o.g(pc.mediaPeriodId.a, tempPeriod);
                        periodPositionUs = periodPositionUs + tempPeriod.e;
                        // tempWindow now holds window 0 of the old timeline. A start position
                        // equal to its default position means no seek was requested, so the new
                        // default is kept.
                        mediaSource.o.n(0, tempWindow, 0L);
                        if (periodPositionUs == tempWindow.k) {
                            newDefaultPositionUs = defaultPositionUs;
                        } else {
                            newDefaultPositionUs = periodPositionUs;
                        }
                    }

                    // Maps the chosen position to a period uid and an offset within the new
                    // timeline.
                    Pair periodPosition = resolved.i(tempWindow, tempPeriod, 0, newDefaultPositionUs);
                    Object periodUid = periodPosition.first;
                    long positionUs = ((Long)periodPosition.second).longValue();

                    if (mediaSource.s) {
                        us2 oldTimeline = mediaSource.o;
                        mediaSource.o = new us2(resolved, oldTimeline.c, oldTimeline.d);
                    } else {
                        mediaSource.o = new us2(resolved, windowUid, periodUid);
                    }

                    pc = mediaSource.p;
                    // Redirects only when v accepts the new position.
                    if (pc != null && mediaSource.v(positionUs)) {
                        nv2 oldKey = pc.mediaPeriodId;
                        Object uidChain = oldKey.a;

                        // Swaps the us2.e placeholder for the real period uid once one is known.
                        if (mediaSource.o.d != null && uidChain.equals(us2.e)) {
                            uidChain = mediaSource.o.d;
                        }

                        pcRedirectTo = oldKey.a(uidChain);
                    }
                }

                // Both flags are set before publishing, so later calls take the r branch.
                mediaSource.s = true;
                mediaSource.r = true;
                b25 timelineToSend = mediaSource.o;

                mediaSource.m(timelineToSend);

                // The period is recreated only after the new timeline has been sent. pcRedirectTo
                // is set only when p was non-null.
                if (pcRedirectTo != null) {
                    ChildPeriod pc = mediaSource.p;
                    pc.getClass();
                    pc.createPeriod(pcRedirectTo);
                }
                return;
            }
            default: {
                bw2 node = (bw2) data;
                lw4 overrideParams = node.f.p;
                overrideParams.g(2);
                overrideParams.h(22);
                return;
            }
        }
    }
}
