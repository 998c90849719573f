/*
 * One function object that acts on its target according to a kind tag. The actions are cancelling
 * a handle, handling select, center or back/escape keys, indexing a list, or transforming a matrix
 * from the layout root. Both a and invoke go through the same switch. The key cases return a
 * Boolean that tells whether the event was handled. The target's type must match the kind, or the
 * cast in that case throws.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

public final class KeyEventHandler implements pj1 {
   /**
    * Values 0 to 4 pick the explicit cases, and any other value falls to the matrix transform.
    */
   public final byte kind;
   public final Object target;

   public KeyEventHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object a(Object obj) {
      return invoke(obj);
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.kind) {
      case 0:
         Throwable cause = (Throwable)obj;
         ((CancelHandle)this.target).cancel();
         return UnitValue.INSTANCE;
      case 1:
         KeyEvent selectEvent = ((androidx.compose.ui.input.key.KeyEvent)obj).getNativeKeyEvent();
         Boolean selected;
         // Only a select-group key with event type 2 reaches the producer, and the producer's
         // Boolean becomes the result. All other keys return FALSE.
         if(KeyGroups.matches(Flags.keyOf(selectEvent.getKeyCode()), KeyGroups.SELECT_KEY) && AppUtils2.eventType(selectEvent) == 2) {
            selected = (Boolean)((Producer)this.target).produce();
         } else {
            selected = Boolean.FALSE;
         }

         return selected;
      case 2:
         KeyEvent centerEvent = ((androidx.compose.ui.input.key.KeyEvent)obj).getNativeKeyEvent();
         boolean moved;
         // For a center-group key with event type 2, the result is whatever moveFocus reports. Any
         // other event returns false without touching the mover.
         if(AppUtils2.eventType(centerEvent) == 2 && KeyGroups.matches(Flags.keyOf(centerEvent.getKeyCode()), KeyGroups.CENTER_KEY)) {
            FocusMover focusMover = (FocusMover)this.target;
            FocusMover defaultMover = FocusMover.DEFAULT;
            moved = focusMover.moveFocus(7);
         } else {
            moved = false;
         }

         return Boolean.valueOf(moved);
      case 3:
         KeyEvent backEvent = ((androidx.compose.ui.input.key.KeyEvent)obj).getNativeKeyEvent();
         OnBackPressedDispatcher player = (OnBackPressedDispatcher)this.target;
         boolean consumed;
         // A null dispatcher leaves every key unconsumed. Back and escape keys are treated alike.
         if(player != null && (KeyGroups.matches(Flags.keyOf(backEvent.getKeyCode()), KeyGroups.BACK_KEY) || KeyGroups.matches(Flags.keyOf(backEvent.getKeyCode()), KeyGroups.ESCAPE_KEY))) {
            // Only the key-up event runs the action; the key-down event is consumed as well.
            if(AppUtils2.eventType(backEvent) == 1) {
               player.onBackPressed();
            }
            consumed = true;
         } else {
            consumed = false;
         }

         return Boolean.valueOf(consumed);
      case 4:
         int index = ((Number)obj).intValue();
         ((List)this.target).get(index);
         return null;
      default:
         float[] values = ((Matrix4)obj).values;
         LayoutCoordinates renderer = (LayoutCoordinates)this.target;
         // Detached coordinates leave the matrix values unchanged, but the call still returns the
         // unit value.
         if(renderer.isAttached()) {
            LayoutTransforms.transformFromRoot(renderer, values);
         }

         return UnitValue.INSTANCE;
      }
   }
}
