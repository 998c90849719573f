/*
 * Implements seven unrelated callbacks in one class: the constructor's four objects are cast to
 * the types one branch needs, and invoke's argument changes meaning with them. The branches start
 * a text input session, advance an infinite transition by one frame, bind a content controller,
 * fill a lazy channel list, and request a live category layout. The remaining two track focus
 * changes and score a video item against the current one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ActionDispatcher implements SuspendFunction {
   // selects which of the merged lambda bodies runs
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ActionDispatcher(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      Number result = null;
      boolean titleMatch = false;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (this.kind) {
         case 0: {
            Layout2 layout2 = (Layout2) first;
            InputService inputService = (InputService) second;
            Style style = (Style) third;
            ImeConfig imeConfig = (ImeConfig) fourth;
            // An inactive layout starts no session but still returns a DisposeResult.
            if (layout2.isActive()) {
               EditProcessor processor = layout2.processor;
               Callback onValueChange = layout2.onValueChange;
               Callback onImeAction = layout2.onImeAction;
               // The edit callback reaches the session through sessionRef, which is only filled
               // after startInput returns and the session exists.
               MutableRef sessionRef = new MutableRef();
               CallbackLambda onEditCommand = new CallbackLambda(processor, onValueChange, sessionRef, (byte) 13);
               PlatformTextInput platformTextInput = inputService.platformInput;
               platformTextInput.startInput(style, imeConfig, onEditCommand, onImeAction);
               InputSession session = new InputSession(inputService, platformTextInput);
               // The same session is stored in three places: the service's current session, the
               // ref and the layout.
               inputService.currentSession.set(session);
               sessionRef.value = session;
               layout2.session = session;
            }
            return new DisposeResult();
         }
         case 1: {
            MutableState override = (MutableState) first;
            RepeatingTransition transition = (RepeatingTransition) second;
            FloatHolder durationScale = (FloatHolder) third;
            ValueProvider scope = (ValueProvider) fourth;
            // obj is the frame time in nanoseconds.
            long frameTimeNanos = (Long) obj;
            BannerStateFlow bannerStateFlow = (BannerStateFlow) override.getValue();
            // A non-null override state supplies the play time instead of the frame time.
            long playFrameTime = bannerStateFlow != null ? ((Number) bannerStateFlow.getValue()).longValue() : frameTimeNanos;
            long startTime = transition.startTimeNanos;
            ObjectVector animations = transition.animations;
            // Restarts from this frame when no start time is set yet (Long.MIN_VALUE) or the
            // scope's duration scale changed; every entry is marked to take a fresh start offset.
            if (startTime == Long.MIN_VALUE || durationScale.value != DurationScales.scaleOf(scope.getValue())) {
               transition.startTimeNanos = frameTimeNanos;
               Object[] items = animations.items;
               int size = animations.size;
               for (int index = 0; index < size; index++) {
                  ((AnimationEntry) items[index]).restartPending = true;
               }
               durationScale.value = DurationScales.scaleOf(scope.getValue());
            }
            float scale = durationScale.value;
            // A zero scale skips the timed path: every entry jumps to its target value and is
            // marked to restart.
            if (scale == 0.0f) {
               Object[] items = animations.items;
               int size = animations.size;
               for (int index = 0; index < size; index++) {
                  AnimationEntry entry = (AnimationEntry) items[index];
                  Object target = entry.animation.target;
                  entry.state.setValue(target);
                  entry.restartPending = true;
               }
               return unit;
            }
            // Example: 3,000,000,000 ns since the start at scale 1.5 gives playTime 2,000,000,000.
            long playTime = (long) ((playFrameTime - transition.startTimeNanos) / scale);
            Object[] items = animations.items;
            int size = animations.size;
            boolean allFinished = true;
            for (int index = 0; index < size; index++) {
               AnimationEntry entry = (AnimationEntry) items[index];
               boolean finished = entry.finished;
               // Finished entries are left alone; an unfinished one takes its start offset on the
               // first frame after a restart, so elapsed counts from then.
               if (!finished) {
                  entry.owner.refreshNeeded.setValue(Boolean.FALSE);
                  if (entry.restartPending) {
                     entry.restartPending = false;
                     entry.startOffset = playTime;
                  }
                  long elapsed = playTime - entry.startOffset;
                  Object value = entry.animation.valueAt(elapsed);
                  entry.state.setValue(value);
                  finished = entry.animation.isFinishedAt(elapsed);
                  entry.finished = finished;
               }
               if (!finished) {
                  allFinished = false;
               }
            }
            // running stays true while any entry is unfinished.
            transition.running.setValue(Boolean.valueOf(!allFinished));
            return unit;
         }
         case 2: {
            ContentController controller = (ContentController) first;
            // Stores a new binding on the controller and returns a kind-5 DispatchTask for it.
            controller.binding = new ContentBinding((BindingSource) second, (BindingTarget) third, (BindingOptions) fourth);
            return new DispatchTask(controller, (byte) 5);
         }
         case 3: {
            List list = (List) first;
            FocusRequester focusRequester = (FocusRequester) second;
            MutableState emptyState = (MutableState) third;
            GroupCalm groupCalm = (GroupCalm) fourth;
            LazyItemsScope itemsScope = (LazyItemsScope) obj;
            Objects.requireNonNull(itemsScope);
            // One item per list element, keyed through ListLambda and drawn by ChannelRowContent.
            LazyItemsScope.items(itemsScope, list.size(), new ListLambda(list, (byte) 1), new ComposableLambdaImpl2(1417382431, true, new ChannelRowContent(list, focusRequester, emptyState, groupCalm)));
            // An empty list adds one NoMatchMessage item after the zero channel rows.
            if (list.isEmpty()) {
               LazyItemsScope.item(itemsScope, null, new ComposableLambdaImpl2(1884781389, true, new NoMatchMessage(emptyState, (byte) 0)), 3);
            }
            return unit;
         }
         case 4: {
            LiveViewModel liveViewModel = (LiveViewModel) first;
            String token = (String) second;
            SuspendFunction requestArgs = (SuspendFunction) third;
            String categoryKey = (String) fourth;
            Objects.requireNonNull((EffectScope) obj);
            Objects.requireNonNull(liveViewModel);
            Objects.requireNonNull(requestArgs);
            // The token and request arguments are stored before any category change or launch.
            liveViewModel.pendingToken = token;
            liveViewModel.requestArgs = requestArgs;
            MutableStateFlow stateHolder = liveViewModel.stateHolder;
            // A category key is selected only when it differs from the current key and names an
            // existing category; a null or unknown key leaves the selection as is.
            if (categoryKey != null && !categoryKey.equals(((LiveState) stateHolder.getValue()).selectedKey)) {
               List categories = ((LiveState) stateHolder.getValue()).categories;
               if (categories != null && !categories.isEmpty()) {
                  Iterator iterator = categories.iterator();
                  while (true) {
                     if (iterator.hasNext()) {
                        if (((Category) iterator.next()).key.equals(categoryKey)) {
                           liveViewModel.selectKey(categoryKey);
                           break;
                        }
                     } else {
                        break;
                     }
                  }
               }
            }
            Deferred layoutFlow = liveViewModel.layoutFlow;
            // The previous layout job is cancelled before a new one is launched, so layoutFlow
            // only holds the newest.
            if (layoutFlow != null) {
               layoutFlow.cancel(null);
            }
            liveViewModel.layoutFlow = SharedHelpers.launch(liveViewModel.scope, null, null, new ActionHandler2(liveViewModel, categoryKey, null, (byte) 20), 3);
            // Returns a kind-7 DispatchTask for the view model.
            return new DispatchTask(liveViewModel, (byte) 7);
         }
         case 5: {
            SuspendFunction onFocusChanged = (SuspendFunction) first;
            BannerStateFlow latest = (BannerStateFlow) second;
            MutableState lastFocused = (MutableState) third;
            MutableState target = (MutableState) fourth;
            FocusStatus status = (FocusStatus) obj;
            Objects.requireNonNull(status);
            // Acts only on a change from the last recorded focus, e.g. false to true; the callback
            // then runs and target takes latest's current value, which must be non-null.
            if (status.isFocused() != ((Boolean) lastFocused.getValue()).booleanValue()) {
               onFocusChanged.invoke(status.isFocused());
               Boolean value = (Boolean) latest.getValue();
               Objects.requireNonNull(value);
               target.setValue(value);
            }
            // Recorded on every call, changed or not.
            lastFocused.setValue(Boolean.valueOf(status.isFocused()));
            return unit;
         }
         default: {
            MediaItem2 current = (MediaItem2) first;
            String excludedId = (String) second;
            Set set = (Set) third;
            String normalizedTitle = (String) fourth;
            VodItem item = (VodItem) obj;
            Objects.requireNonNull(item);
            String id = item.id;
            // Skips the current item by id (an item with an empty id is never skipped this way),
            // the excluded id, and any item with the current item's exact title when that title is
            // non-empty.
            if ((id.length() <= 0 || !id.equals(current.id)) && (excludedId == null || !id.equals(excludedId))
                  && (current.title.length() <= 0 || !Equality.areEqual(item.title, current.title))) {
               int sharedGenres;
               // Counts how many of the item's genres are in set; an empty set or genre list
               // counts 0.
               if (!set.isEmpty()) {
                  Iterable genres = (Iterable) VodMatching.splitGenres(item.genre);
                  if (!(genres instanceof Collection) || !((Collection) genres).isEmpty()) {
                     sharedGenres = 0;
                     for (String genre : (Iterable<String>) genres) {
                        // A count that wraps negative throws through CollectionErrors.
                        if (set.contains(genre) && ++sharedGenres < 0) {
                           CollectionErrors.throwCountOverflow();
                           throw null;
                        }
                     }
                  } else {
                     sharedGenres = 0;
                  }
               } else {
                  sharedGenres = 0;
               }
               // A title match needs a non-empty normalizedTitle equal to the item's normalized
               // title.
               if (normalizedTitle.length() > 0 && VodMatching.normalizedTitle(item).equals(normalizedTitle)) {
                  titleMatch = true;
               }
               if (sharedGenres != 0 || titleMatch) {
                  double bonus = 0.0d;
                  // Example: 2 shared genres, a title match and rating 7.4 give 200 + 50 + 7.4 =
                  // 257.4; a rating of 12 adds only 10.
                  double score = (sharedGenres * 100.0d) + (titleMatch ? 50.0d : 0.0d);
                  Number rating = item.rating;
                  if (rating != null) {
                     // NaN and infinite ratings fail this test and add no bonus.
                     if (Math.abs(rating.doubleValue()) <= Double.MAX_VALUE) {
                        result = rating;
                     }
                     if (result != null) {
                        bonus = Math.min(result.doubleValue(), 10.0d);
                     }
                  }
                  result = score + bonus;
               }
            }
            // null when the item is skipped or shares no genre and no title; otherwise a Double
            // score.
            return result;
         }
      }
   }
}
