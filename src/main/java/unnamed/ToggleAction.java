/*
 * Action with two modes chosen by kind. Kind 0 sets the owner's currentRoute to EnabledState and
 * calls the target handler's onEnable; any other value sets DisabledState and calls onDisable with
 * DisableReason.INSTANCE. Both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleAction implements ValueSupplier3 {

   public final byte kind;
   public final BrowseViewModel owner;
   public final ToggleTarget target;

   public ToggleAction(BrowseViewModel browseViewModel, ToggleTarget toggleTarget, byte b) {
      this.kind = b;
      this.owner = browseViewModel;
      this.target = toggleTarget;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            BrowseViewModel browseViewModel = this.owner;
            ToggleTarget toggleTarget = this.target;
            // The route changes before the handler is called, so the handler already sees the new
            // route.
            browseViewModel.currentRoute = EnabledState.INSTANCE;
            toggleTarget.handler.onEnable();
            return Unit.INSTANCE;
         default:
            BrowseViewModel browseViewModel2 = this.owner;
            ToggleTarget toggleTarget2 = this.target;
            browseViewModel2.currentRoute = DisabledState.INSTANCE;
            toggleTarget2.handler.onDisable(DisableReason.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
