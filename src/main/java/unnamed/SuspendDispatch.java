/*
 * Runs one of eight unrelated suspend blocks, picked by the mode byte that each constructor stores
 * and that create passes on to every new instance. A call to invoke first builds a fresh instance
 * through create with the invoke value, then runs its invokeSuspend with Unit; modes 1, 5 and the
 * default drop that result and return Unit. The blocks check whether a file exists, set a message
 * state, pick group items by index, compare orders, compare two argument sets, handle a slow-link
 * report, decrypt a string, and move preference values under sealed keys.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.util.Log;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SuspendDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which suspend block this instance runs.
   public final byte mode;
   /**
    * For modes 0, 2, 3 and the default, create sets this to the invoke value; the other modes get
    * it from the constructor.
    */
   public Object receiver;
   /**
    * The block's fixed input, handed unchanged to each instance that create builds.
    */
   public final Object argument;

   public SuspendDispatch(Object receiver, Object argument, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
          case 0: {
              CoroutineScope scope = (ValueProvider) value;
              return ((SuspendDispatch) this.create((Continuation) continuation, scope)).invokeSuspend(unit);
          }
          case 1: {
              CoroutineScope scope = (ValueProvider) value;
              ((SuspendDispatch) this.create((Continuation) continuation, scope)).invokeSuspend(unit);
              return unit;
          }
          case 2: {
              int[] indices = (int[]) value;
              return ((SuspendDispatch) this.create((Continuation) continuation, indices)).invokeSuspend(unit);
          }
          case 3: {
              BaseEntry node = (BaseEntry) value;
              return ((SuspendDispatch) this.create((Continuation) continuation, node)).invokeSuspend(unit);
          }
          case 4: {
              CoroutineScope scope = (ValueProvider) value;
              return ((SuspendDispatch) this.create((Continuation) continuation, scope)).invokeSuspend(unit);
          }
          case 5: {
              CoroutineScope scope = (ValueProvider) value;
              ((SuspendDispatch) this.create((Continuation) continuation, scope)).invokeSuspend(unit);
              return unit;
          }
          case 6: {
              CoroutineScope scope = (ValueProvider) value;
              return ((SuspendDispatch) this.create((Continuation) continuation, scope)).invokeSuspend(unit);
          }
          default: {
              PreferenceEditor store = (PreferenceEditor) value;
              ((SuspendDispatch) this.create((Continuation) continuation, store)).invokeSuspend(unit);
              return unit;
          }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Reorders the arguments for the overload below, so both entry points build the same
      // instance.
      return create(completion, value);
   }

   /**
    * Returns a fresh instance of the matching mode; the modes fed by invoke receive the value as
    * receiver after construction, while modes 1 and 4 to 6 copy both fields and ignore the value.
    */
   public final Continuation create(Continuation completion, Object value) {
      SuspendDispatch dispatch;
      switch (this.mode) {
          case 0:
              dispatch = new SuspendDispatch((String) this.argument, completion, (byte) 0);
              dispatch.receiver = value;
              break;
          case 1:
              dispatch = new SuspendDispatch((MutableState) this.receiver, (MutableState) this.argument, completion, (byte) 1);
              break;
          case 2:
              dispatch = new SuspendDispatch((NamedGroup) this.argument, completion, (byte) 2);
              dispatch.receiver = value;
              break;
          case 3:
              dispatch = new SuspendDispatch((BaseEntry) this.argument, completion, (byte) 3);
              dispatch.receiver = value;
              break;
          case 4:
              dispatch = new SuspendDispatch((InstallerArgs) this.receiver, (InstallerArgs) this.argument, completion, (byte) 4);
              break;
          case 5:
              dispatch = new SuspendDispatch((PlaybackController2) this.receiver, (SlowLinkInfo) this.argument, completion, (byte) 5);
              break;
          case 6:
              dispatch = new SuspendDispatch((SettingsRepository) this.receiver, (String) this.argument, completion, (byte) 6);
              break;
          default:
              dispatch = new SuspendDispatch((List) this.argument, completion, (byte) 7);
              dispatch.receiver = value;
      }

      return dispatch;
   }

   /**
    * Every branch begins by rethrowing a failed resume result through throwOnFailure.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      // flag starts true and is the result of modes 3 and 4; in mode 5 it ends as refusals > 0.
      boolean flag = true;
      int index = 0;
      Object argument = this.argument;
      switch (this.mode) {
          // Reads argument as a URI and reports whether the file it names exists; any throwable
          // from URI parsing or the File constructor, such as for a non-file scheme, is captured
          // and turned into false.
          case 0: {
              CoroutineScope scope = (ValueProvider) this.receiver;
              ResultKt.throwOnFailure(result);
              String uri = (String) argument;
              Object exists;
              try {
                  exists = new File(new URI(uri)).exists();
              } catch (Throwable e) {
                  exists = new kotlin.Result.Failure(e);
              }
              Boolean fallback = Boolean.FALSE;
              return exists instanceof kotlin.Result.Failure ? fallback : exists;
          }
          case 1:
              // Clears the receiver state, then puts a localized not-a-backup notice into the
              // argument state.
              ResultKt.throwOnFailure(result);
              ((MutableState) this.receiver).setValue(null);
              ((MutableState) argument).setValue(Localizer.localize("This does not read as a Lumen backup, and nothing will be changed.", null));
              return unit;
          case 2: {
              // Collects the group item at each index in array order, keeping repeats; indices {2,
              // 0, 2} give items 2, 0 and 2.
              int[] indices = (int[]) this.receiver;
              ResultKt.throwOnFailure(result);
              NamedGroup group = (NamedGroup) argument;
              ArrayList list = new ArrayList<>(indices.length);
              int length = indices.length;
              for (; index < length; index++) {
                  int itemIndex = indices[index];
                  list.add((Object) group.items.get(itemIndex));
              }
              return list;
          }
          case 3: {
              ResultKt.throwOnFailure(result);
              // True only when the receiver is a KeyedValue whose order is at most the argument's;
              // orders 3 and 5 give true, 6 and 5 give false, and any other receiver gives false.
              // The argument is cast only in the KeyedValue case.
              BaseEntry node = (BaseEntry) this.receiver;
              return !(node instanceof KeyedValue) || ((KeyedValue) node).order > ((KeyedValue) (BaseEntry) argument).order ? false : flag;
          }
          case 4: {
              ResultKt.throwOnFailure(result);
              // True only when the ids, flags and tags arrays match, both item lists have the same
              // size and, position by position, the first elements are equal and the int-array
              // second elements are equal.
              InstallerArgs current = (InstallerArgs) this.receiver;
              InstallerArgs previous = (InstallerArgs) argument;
              MutableStateFlow localState = LiveTvUi.defaultLocalState;
              int[] currentIds = current.ids;
              List currentItems = current.items;
              int[] previousIds = previous.ids;
              List previousItems = previous.items;
              if (Arrays.equals(currentIds, previousIds) && Arrays.equals(current.flags, previous.flags) && Arrays.equals(current.tags, previous.tags)
                      && currentItems.size() == previousItems.size()) {
                  Iterable range = CollectionsKt.getIndices(currentItems);
                  // Empty item lists end with flag true, since no pair can differ.
                  if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                      Iterator iterator = range.iterator();
                      int position;
                      // Walks the indices until one pair of items differs.
                      do {
                          IntProgressionIterator progression = (IntProgressionIterator) iterator;
                          if (!progression.hasNext()) {
                              return flag;
                          }
                          position = progression.nextInt();
                      } while (Equality.equal(((Pair) currentItems.get(position)).getFirst(), ((Pair) previousItems.get(position)).getFirst())
                              && Arrays.equals((int[]) ((Pair) currentItems.get(position)).getSecond(),
                              (int[]) ((Pair) previousItems.get(position)).getSecond()));
                      // Reached only when the loop stops on a mismatch.
                      flag = false;
                  }
              } else {
                  // Any mismatch in the arrays or in list size fails at once.
                  flag = false;
              }
              return flag;
          }
          case 5: {
              ResultKt.throwOnFailure(result);
              // Logs the report, stamps its timings onto the newest open reconnect record while
              // metrics are active, and at two or more refusals rebuilds the link state.
              PlaybackController2 controller = (PlaybackController2) this.receiver;
              SlowLinkInfo info = (SlowLinkInfo) argument;
              short graceMs = info.graceMs;
              long closeMs = info.closeMs;
              int refusals = info.refusals;
              Log.i("LumenBuffer",
                      "slow link: closed in " + closeMs + " ms" + (info.forced ? " (forced)" : "") + ", grace " + (long) graceMs
                      + " ms, fresh request " + info.freshRequest + ", refusals " + refusals);
              RollingTimeBuckets metrics = controller.metrics;
              long grace = graceMs;
              Integer freshRequest = info.freshRequest;
              // flag becomes refusals > 0: zero refusals store false, one or more store true.
              if (refusals <= 0) {
                  flag = false;
              }
              if (metrics.active) {
                  // Only the newest event that is not closed yet gets the timings.
                  ReconnectEntry latest = (ReconnectEntry) CollectionUtils.firstOrNull(metrics.reconnects);
                  if (latest != null) {
                      if (latest.info.closeMs != null) {
                          latest = null;
                      }
                      if (latest != null) {
                          // Timings from this report replace those fields on the copy, with grace
                          // widened from short to long.
                          latest.info = ReconnectEvent.copy(latest.info, null, null, null, null, closeMs, grace, freshRequest, flag, 1023);
                      }
                  }
              }
              if (refusals >= 2) {
                  // The counter and pending request are cleared before the new session step is
                  // built.
                  controller.counter.set(0L);
                  controller.pending.set(null);
                  Set defaultSet = BitrateUtils.VALUES;
                  ControllerState state = controller.linkState;
                  LinkSession session = state.activeSession;
                  ReconnectStep transition;
                  // Without an active session the step carries no request; otherwise a new request
                  // reuses the session's source, target, settings and tag, with 0, null and false
                  // in the other slots.
                  if (session == null) {
                      transition = new ReconnectStep(state, null, false, 14);
                  } else {
                      SessionParams params = session.params;
                      transition = BitrateUtils.transition(state,
                              new SessionRequest(params.source, params.target, params.settings, 0, null, session.tag, false));
                  }
                  controller.linkState = transition.state;
                  controller.applyTransition(transition);
              }
              return unit;
          }
          case 6:
              ResultKt.throwOnFailure(result);
              // Returns the argument decrypted by the repository's cipher.
              return ((SettingsRepository) this.receiver).cipher.decryptString((String) argument);
          default: {
              PreferenceEditor store = (PreferenceEditor) this.receiver;
              ResultKt.throwOnFailure(result);
              // Keeps a sealed copy of each value and drops the plain entry.
              for (Pair entry : (List<Pair>) argument) {
                  String key = (String) entry.getFirst();
                  String value = (String) entry.getSecond();
                  String sealedName = ValueHelpers.concatTwo("sealed:", key);
                  StorageKey sealedKey = new StorageKey(sealedName);
                  // An existing sealed value wins, so running again over the same pairs never
                  // overwrites it.
                  if (store.get(sealedKey) == null) {
                      store.put(sealedKey, value);
                  }
                  StorageKey plainKey = new StorageKey(key);
                  // flush is called for every pair, before the plain key is removed from entries.
                  store.flush();
                  store.entries.remove(plainKey);
              }
              return unit;
          }
      }
   }

   /**
    * Used by the modes that get receiver later from create; receiver stays null until then.
    */
   public SuspendDispatch(Object argument, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.argument = argument;
   }
}
