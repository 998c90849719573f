/*
 * A pj1 whose kind byte chooses what a does with an AnimatedView. Kinds 0 to 2 use the argument:
 * they build a text input session from a coroutine scope, run a start function on the view's
 * thread, or move focus. Kinds 3 to 8 and the default ignore the argument and return one of the
 * view's services.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ViewServiceProvider implements pj1 {
   public final byte kind;
   public final AnimatedView view;

   public ViewServiceProvider(AnimatedView view, byte b) {
      this.kind = b;
      this.view = view;
   }

   @Override
   public final Object a(Object p0) {
      byte b = this.kind;
      Unit unit = Unit.INSTANCE;
      AnimatedView view = this.view;
      switch (b) {
         case 0:
            return new TextInputSession(view, view.getTextInputService(), (CoroutineScope)p0);
         case 1:
            ValueSupplier3 startFn = (ValueSupplier3)p0;
            Handler handler = view.getHandler();
            // If the view's handler loops on the calling thread, the function runs at once;
            // otherwise it is posted to that handler. With no handler, the function runs directly
            // only when the calling thread also has no looper, because both sides are then null;
            // otherwise it is dropped.
            if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
               startFn.get();
            } else {
               Handler handler2 = view.getHandler();
               if (handler2 != null) {
                  handler2.post(new SupplierRunnable(startFn, (byte)0));
               }
            }
            return unit;
         case 2:
            FocusMoveRequest event = (FocusMoveRequest)p0;
            ViewFocusOwner focusOwner = view.getFocusOwner();
            // The cast to ViewFocusOwnerImpl throws ClassCastException if the focus owner is any
            // other implementation.
            int i = event.direction;
            ((ViewFocusOwnerImpl)focusOwner).moveFocus(i, false);
            return unit;
         case 3:
            // The argument is cast but not used; only the saved state registry is returned.
            CompositionLocalMap it = (CompositionLocalMap)p0;
            return view.getSavedStateRegistry();
         case 4:
            return view.getScrollCaptureInProgress();
         case 5:
            return view.getInputModeManager_2();
         case 6:
            return view.getTextInputService();
         case 7:
            return view.getSoftwareKeyboardController();
         case 8:
            return view.getTextToolbar();
         default:
            return view.getPointerIconService();
      }
   }
}
