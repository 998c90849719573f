/*
 * Keeps the saved locals and resume label of a suspended LiveTvUi.autoAdvanceChannel call.
 * invokeSuspend stores the result, sets the top bit of label and re-enters that function with this
 * object, passing nulls and 0 for the other arguments.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class ContinuationState3 extends Continuation2 {
   /**
    * The fields from here to session hold values kept across suspension points; label and index
    * track where to resume.
    */
   public ValueProvider coroutineScope;
   public GroupChooser listener;
   public LazyListState reader;
   public TuneTask channel;
   public MutableState flow;
   public FocusRequester config;
   public LiveViewModel session;
   public Object result;
   public int label;
   public int index;

   public ContinuationState3(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as a resumption of the suspended function.
      this.label |= Integer.MIN_VALUE;
      return LiveTvUi.autoAdvanceChannel(null, null, null, null, null, null, null, 0, this);
   }
}
