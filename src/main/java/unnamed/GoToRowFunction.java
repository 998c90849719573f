/*
 * Jumps the live view to the row of a channel, given as an int when invoked or through onValue. It
 * looks first in the selected category; if the channel is there, relaunchChannelJob moves to that
 * row with the captured list, focus and scope state. Otherwise it falls back to the group whose id
 * is "all", selects it and records the pair of that key and the channel's position there in
 * selectedState. A channel found in neither leaves everything unchanged.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Iterator;

public final class GoToRowFunction extends ReflectiveFunctionReference implements SuspendFunction, ValueListener {
   public final LiveViewModel viewModel;
   public final GroupChooser scope;
   public final TuneTask listState;
   public final ValueProvider group;
   public final LazyListState focusRequester;
   public final MutableState rowState;
   public final FocusRequester rowAim;
   public final MutableState selectedState;

   public GoToRowFunction(LiveViewModel viewModel, GroupChooser scope, TuneTask listState, ValueProvider group, LazyListState focusRequester, MutableState rowState, FocusRequester rowAim, MutableState selectedState) {
      // Registers this as a one-argument reference to goTo on MediaUtils.
      super(1, MediaUtils.class, "goTo", "LiveScreen$goTo(Lapp/fenrivan/tv/browse/LiveViewModel;Lapp/fenrivan/tv/browse/GroupCalm;Lapp/fenrivan/tv/browse/RowAim;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/runtime/MutableState;Landroidx/compose/ui/focus/FocusRequester;Landroidx/compose/runtime/MutableState;I)V", 0);
      this.viewModel = viewModel;
      this.scope = scope;
      this.listState = listState;
      this.group = group;
      this.focusRequester = focusRequester;
      this.rowState = rowState;
      this.rowAim = rowAim;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invoke(Object obj) {
      int intValue = ((Number) obj).intValue();
      MutableStateFlow localState = LiveTvUi.defaultLocalState;
      LiveViewModel liveViewModel = this.viewModel;
      ChannelGroup selectedCategory = liveViewModel.findSelectedCategory();
      int[] channelIds = selectedCategory != null ? selectedCategory.channelIds : null;
      // -1 when no category is selected, it has no channel ids, or the channel is absent from
      // them.
      int index = channelIds != null ? ListUtils.indexOf(intValue, channelIds) : -1;
      if (index < 0) {
         Iterator iterator = ((LiveState) liveViewModel.stateHolder.getValue()).getGroups().iterator();
         Object found;
         // Linear search for the first group with id "all"; found stays null if none exists.
         while (true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
            if (((ChannelGroup) found).id.equals("all")) {
               break;
            }
         }
         ChannelGroup allCategory = (ChannelGroup) found;
         int allIndex = allCategory != null && allCategory.channelIds != null ? ListUtils.indexOf(intValue, allCategory.channelIds) : -1;
         // Switching to "all" does not launch the channel job here; only selectedState carries the
         // position, e.g. ("all", 12) for the thirteenth channel.
         if (allIndex >= 0) {
            liveViewModel.selectKey("all");
            this.selectedState.setValue(new kotlin.Pair("all", Integer.valueOf(allIndex)));
         }
      } else {
         LiveTvUi.relaunchChannelJob(index, this.group, this.rowAim, this.scope, this.focusRequester, liveViewModel, this.rowState, this.listState);
      }
      return Unit.INSTANCE;
   }

   /** A typed channel number's channel (SuspendBlock kind 22): its row is gone to. */
   @Override
   public final void onValue(Object value) {
      invoke(value);
   }
}
