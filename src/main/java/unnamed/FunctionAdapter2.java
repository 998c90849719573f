/*
 * A two-argument function object that forwards each call to one of ten targets picked by kind,
 * casting both arguments and the stored receiver to the types that target needs. The constructors
 * also give the base reference the name and JVM signature of the method a kind stands for. Most
 * kinds return Unit after changing the receiver's state. Kinds 6 and 7 return whatever their
 * suspending target returns, and the default kind passes through the coroutine suspension marker.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FunctionAdapter2 extends ReflectiveFunctionReference implements Function2 {
   /**
    * Selects the branch in invoke; 9 and any other value not listed there run the default branch.
    */
   public final byte kind;

   public FunctionAdapter2(Object receiver, byte kind) {
      // kind 4 references addPlaylist, every other kind addFirstPlaylist
      super(
         2,
         receiver,
         PlaylistViewModel.class,
         kind == 4 ? "addPlaylist" : "addFirstPlaylist",
         kind == 4
            ? "addPlaylist(Lapp/fenrivan/domain/model/Source;Ljava/lang/String;)V"
            : "addFirstPlaylist(Lapp/fenrivan/domain/model/Source;Ljava/lang/String;)V",
         0
      );
      this.kind = kind;
   }

   public FunctionAdapter2(Database2 database) {
      super(
         2,
         database,
         Database2.class,
         "saveSeenGroups",
         "saveSeenGroups(Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
         0
      );
      // 9 has no case of its own in invoke, so it runs the default branch that saves seen groups.
      this.kind = (byte)9;
   }

   public FunctionAdapter2(NodeTraversal database) {
      super(
         2,
         database,
         RoomTransactions.class,
         "compatTransactionCoroutineExecute",
         "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
         1
      );
      this.kind = (byte)7;
   }

   public FunctionAdapter2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      byte kind = this.kind;
      DurationLimit limit = null;
      PinHandle pinned = null;
      switch (kind) {
         case 0: {
            ToggleKey key = (ToggleKey)p1;
            boolean enabled = (Boolean)p2;
            ((ToggleHost)this.receiver).toggles.setToggled(key, enabled);
            return Unit.INSTANCE;
         }
         case 1: {
            FocusState previous = (FocusState)p1;
            FocusState current = (FocusState)p2;
            FocusableNode node = (FocusableNode)this.receiver;
            // Acts only while attached and only when focus really changes, so repeated events with
            // the same focus do nothing.
            if (node.isAttached) {
               boolean focused = current.isFocused();
               if (focused != previous.isFocused()) {
                  if (focused) {
                     ObjectRef ref = new ObjectRef();
                     // PinLookup leaves its result in ref.element; a null result stores a null
                     // pinHandle.
                     Coroutines.observeReads(node, new PinLookup(ref, node, (byte)12));
                     PinHandle handle = (PinHandle)ref.element;
                     if (handle != null) {
                        handle.pin();
                        pinned = handle;
                     }
                     node.pinHandle = pinned;
                  } else {
                     // Losing focus releases the handle taken when focus was gained and forgets
                     // it, so the next gain pins afresh.
                     PinHandle handle = node.pinHandle;
                     if (handle != null) {
                        handle.release();
                     }
                     node.pinHandle = null;
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            ChannelInfo channel = (ChannelInfo)p1;
            Programme programme = (Programme)p2;
            ((GuideViewModel)this.receiver).record(channel, programme);
            return Unit.INSTANCE;
         }
         case 3: {
            Source2 source = (Source2)p1;
            String name = (String)p2;
            // As addPlaylist, then the loading screen while the new catalogue loads.
            ((PlaylistViewModel)this.receiver).addFirstPlaylist(source, name);
            return Unit.INSTANCE;
         }
         case 4: {
            Source2 source = (Source2)p1;
            String name = (String)p2;
            // A refused add leaves the playlists as they were and shows the reason.
            ((PlaylistViewModel)this.receiver).addPlaylist(source, name);
            return Unit.INSTANCE;
         }
         case 5: {
            int steps = ((Number)p1).intValue();
            int repeatCount = ((Number)p2).intValue();
            PlaybackViewModel model = (PlaybackViewModel)this.receiver;
            // model.x is called with the controls overlay before any range check, so the overlay
            // appears even when no seek follows.
            model.x(OverlayType.CONTROLS);
            MutableStateFlow state = model.uiState;
            PlayerUiState current = (PlayerUiState)state.getValue();
            DurationLimit range = current.seekLimit;
            // The seek range falls back to the media duration; when neither is known, the key
            // press does nothing further.
            if (range == null) {
               Number duration = current.duration;
               if (duration != null) {
                  double durationValue = duration.doubleValue();
                  limit = new DurationLimit(durationValue);
               }
               if (limit == null) {
                  return Unit.INSTANCE;
               }
               range = limit;
            }
            Double seekPosition = current.seekTarget;
            // A seek already pending continues from its target, so repeated presses add up instead
            // of restarting from the playhead.
            double start = seekPosition != null ? seekPosition.doubleValue() : model.positionSeconds();
            Object expected;
            PlayerUiState snapshot;
            double target;
            // Retries until compareAndSet stores the copy against an unchanged state, so
            // concurrent updates are not lost; start stays the value read before the loop.
            do {
               Object latest;
               expected = latest = state.getValue();
               snapshot = (PlayerUiState)latest;
               double direction = steps;
               // Example: repeatCount 25 gives level 2 and a step of 8 s; 40 gives level 4, so 32
               // s, cut to 30. steps carries the sign, so -1 seeks back.
               int level = repeatCount / 10;
               if (level > 6) {
                  level = 6;
               }
               // the step doubles every ten repeats and is capped at 30
               double proposed = Math.min(30.0, (1 << level) * 2.0) * direction + start;
               target = range.value;
               // Clamps the target to at least 4 s and at most the range: with range 100, start 98
               // and an 8 s step, 106 becomes 100. A range of 4 s or less is used as the target
               // itself.
               if (!(target <= 4.0)) {
                  target = Math.min(target, Math.max(4.0, proposed));
               }
            } while (!state.compareAndSet(expected,
                  PlayerUiState.copy(snapshot, null, null, null, null, false, false, null, null, null, null, 0.0, target, null, null,
                  null, false, null, null, null, null, null, 0, null, null, null, null, null, 0, null,
                  536868863)));
            return Unit.INSTANCE;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope)p1;
            Continuation continuation = (Continuation)p2;
            return ((SuspendBlock)this.receiver).invoke(scope, continuation);
         }
         case 7: {
            Function1 block = (Function1)p1;
            // The arguments are reordered for the static helper, which takes the continuation
            // first and the receiver as its last argument.
            return RoomTransactions.compatTransactionCoroutineExecute((Continuation)p2, block, (NodeTraversal)this.receiver);
         }
         case 8: {
            // Performs the same toggle update as kind 0, on a different receiver type.
            ToggleKey key = (ToggleKey)p1;
            boolean enabled = (Boolean)p2;
            ((ToggleScreenModel)this.receiver).toggles.setToggled(key, enabled);
            return Unit.INSTANCE;
         }
         // Saves the map under the channel_groups_seen settings key. A write that suspends returns
         // COROUTINE_SUSPENDED so the caller resumes later; any other result becomes Unit.
         default: {
            Map map = (Map)p1;
            Continuation continuation = (Continuation)p2;
            Database2 database = (Database2)this.receiver;
            Object unit = Unit.INSTANCE;
            SettingsStore store = database.container.getSettings();
            Object result = store.write("channel_groups_seen", Database2.seenGroupsSerializer, map, store.getJson(), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
               result = unit;
            }
            if (result != suspended) {
               result = unit;
            }
            return result == suspended ? result : unit;
         }
      }
   }
}
