/*
 * Builds one shared set of text selection colours from a single base colour, using that colour
 * again at 0.4 alpha.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;

public abstract class ColorScheme2 {

   public static final TextSelectionColors DEFAULT_SCHEME;

   static {
      long color = CharUtils.f(4282550004L);
      DEFAULT_SCHEME = ColorConstants.selectionColors(color, ColorConstants.withAlpha(0.4f, color));
   }
}
