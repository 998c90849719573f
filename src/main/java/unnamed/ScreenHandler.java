package unnamed;

/**
 * The span layout of a lazy grid's content (Compose's LazyGridSpanLayoutProvider, which the real
 * grid builds over its own interval content): which items share a line.
 */
public final class ScreenHandler {
   public final ScreenController content;

   public ScreenHandler(ScreenController content) {
      this.content = content;
   }
}
