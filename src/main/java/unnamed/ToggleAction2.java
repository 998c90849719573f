/*
 * Two focus callbacks chosen by mode. Mode 0 answers a focus direction with the default requester
 * when state holds a negative number, and with result otherwise. Any other mode sets the state to
 * false and requests focus on result when a focus event arrives.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;

public final class ToggleAction2 implements pj1 {
   public final byte mode;
   public final FocusRequester result;
   public final MutableState state;

   public ToggleAction2(FocusRequester result, MutableState state, byte mode) {
      this.mode = mode;
      this.result = result;
      this.state = state;
   }

   @Override
   public final Object a(Object arg) {
      switch (mode) {
         case 0: {
            // The direction is cast but not used, so every direction gets the same answer: state
            // -1 yields Default and state 0 yields result.
            FocusDirection direction = (FocusDirection) arg;
            // A negative value falls back to the default requester.
            return ((Number) state.getValue()).intValue() < 0 ? FocusRequester.Companion.getDefault() : result;
         }
         default: {
            ((FocusState) arg).getClass();
            // In this mode state holds a Boolean, while mode 0 reads it as a Number.
            state.setValue(Boolean.FALSE);
            result.requestFocus();
            return Unit.INSTANCE;
         }
      }
   }
}
