package unnamed;

/**
 * Mode 0 maps a move direction to a focus requester. Any other mode handles a focus change by
 * clearing the state and passing result to mg1.b.
 */
public final class ToggleAction2 implements pj1 {
   public final byte mode;
   public final mg1 result;
   public final MutableFlag state;

   public ToggleAction2(mg1 result, MutableFlag state, byte mode) {
      this.mode = mode;
      this.result = result;
      this.state = state;
   }

   @Override
   public final Object a(Object arg) {
      switch (mode) {
         case 0: {
            MoveDirection direction = (MoveDirection) arg;
            // A negative value falls back to the default requester.
            return ((Number) state.getValue()).intValue() < 0 ? mg1.b : result;
         }
         default: {
            ((FocusChange) arg).getClass();
            state.setValue(Boolean.FALSE);
            mg1.b(result);
            return k85.a;
         }
      }
   }
}
