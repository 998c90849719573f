/*
 * Two-argument callback that renders browse content. The first argument is turned into a
 * ComposeScope, and content.render receives the stored modifier and the flags with bit 0 set,
 * passed through updateChangedFlags. Every variant value, zero or not, makes the same render call.
 */
package unnamed;

public final class SwitchingAction implements Callback2 {
   public final byte switching_field;
   public final BrowseContentRenderer content;
   public final ValueSupplier3 modifier;
   public final int flags;

   public SwitchingAction(BrowseContentRenderer browseContentRenderer, ValueSupplier3 modifier, int flags, byte b) {
      this.switching_field = b;
      this.content = browseContentRenderer;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte variant = this.switching_field;
      kotlin.Unit result = UnitValue.INSTANCE;
      int flags = this.flags;
      ValueSupplier3 modifier = this.modifier;
      BrowseContentRenderer content = this.content;
      ComposeScope composer = ComposeScope.of(first);
      switch(variant) {
         case 0:
            // Setting bit 0 forces the render to run rather than be skipped.
            content.render(modifier, composer, ComposerUtils.updateChangedFlags(flags | 1));
            return result;
         default:
            content.render(modifier, composer, ComposerUtils.updateChangedFlags(flags | 1));
            return result;
      }
   }
}
