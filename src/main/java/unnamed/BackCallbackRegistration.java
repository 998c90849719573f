/*
 * Registers an Android back-invoked callback on a dispatcher at a fixed priority when enabled and
 * unregisters it when disabled. The registered flag records the current state, so a repeated call
 * with the same value does nothing. On API level 33 the callback is a method reference to
 * handleBack; on any other level it is an AnimatedBackCallback wrapping this handler.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackHandler {
   public final OnBackInvokedDispatcher dispatcher;
   public final int priority;
   public final OnBackInvokedCallback callback;
   public boolean registered;

   public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
      super();
      this.dispatcher = dispatcher;
      this.priority = priority;
      OnBackInvokedCallback callback;
      if (Build.VERSION.SDK_INT == 33) {
         callback = this::handleBack;
      } else {
         callback = new AnimatedBackCallback(this);
      }

      this.callback = callback;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      if (enabled) {
         // Without this flag the dispatcher could receive the same callback twice, or unregister
         // could run when nothing was registered.
         if (!this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
         }
      } else if (this.registered) {
         this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
         this.registered = false;
      }

   }
}
