/*
 * Feeds transfer statistics from media3 data source events into a PlaybackController2. onStop on a
 * network transfer counts one PlaybackEvent and, while counter is non-zero, marks that source as
 * pending. onProgress adds every byte count; when the pending network source reports progress, it
 * takes and clears counter and pending and launches a coroutine with the elapsed time.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionListener implements RecordingListener {
   public final PlaybackController2 owner;

   public ConnectionListener(PlaybackController2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onProgress(DataSource source, DataSpec request, boolean isNetwork, int bytes) {
      // getClass null-checks the request; the same applies in the other callbacks.
      request.getClass();
      PlaybackController2 controller = this.owner;
      AtomicReference pending = controller.pending;
      controller.bytesRead.addAndGet(bytes);
      // Only the first progress from the pending network source measures time; clearing pending
      // stops later chunks from repeating it.
      if (isNetwork && pending.get() == source) {
         long startedAt = controller.counter.getAndSet(0L);
         pending.set(null);
         // A zero counter means no start time was stored, so no coroutine is launched.
         if (startedAt != 0L) {
            // elapsed is policy's current value minus the start; for example 5300 - 5000 gives
            // 300.
            long elapsed = ((Number) controller.policy.b()).longValue() - startedAt;
            ComposableHelpersKt.startCoroutineDefault(controller.scope, null, null, new KindedCoroutine(controller, elapsed, null, (byte) 0), 3);
         }
      }
   }

   @Override
   public final void onStart(DataSource source, DataSpec request, boolean isNetwork) {
      request.getClass();
   }

   @Override
   public final void onStop(DataSource source, DataSpec request, boolean isNetwork) {
      request.getClass();
      if (isNetwork) {
         PlaybackController2 controller = this.owner;
         AtomicReference lastSnapshot = controller.lastSnapshot;
         EventMark recent = null;
         // getAndSet consumes the snapshot, so each snapshot classifies at most one stop.
         EventMark previous = (EventMark) lastSnapshot.getAndSet(null);
         PlaybackEvent state;
         if (previous != null) {
            // Only a snapshot taken within the last 10000 time units counts.
            if (((Number) controller.policy.b()).longValue() - previous.getTime() <= 10000L) {
               recent = previous;
            }
            if (recent != null) {
               state = recent.getState();
            } else {
               state = PlaybackEvent.NEXT;
            }
         } else {
            state = PlaybackEvent.NEXT;
         }

         // eventCounts is indexed by the event's ordinal, so it needs one slot per PlaybackEvent
         // constant.
         controller.eventCounts.incrementAndGet(state.ordinal());
         // The source is handed to setIfNull only while counter holds a start time, which is what
         // lets onProgress time it.
         if (controller.counter.get() != 0L) {
            GeneralUtils.setIfNull(controller.pending, source);
         }
      }
   }

   @Override
   public final void onCancel(DataSource source, DataSpec request) {
      request.getClass();
   }
}
