/*
 * Compose helpers for layout direction. A provider records the surrounding direction in an
 * app-level local while forcing left-to-right layout for its content. Further helpers check the
 * current direction, mirror a horizontal offset for drawing, and adjust a text style's direction
 * and alignment from a string's characters. The checks read the platform layout direction local,
 * not the app-level one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public abstract class TextDirectionUtilsKt {
   /**
    * App-level direction; consuming it yields null wherever no provider has set it.
    */
   public static final ProvidableCompositionLocal LocalLayoutDirection;

   public static final void ProvideDefaultLayoutDirection(ComposableLambdaImpl2 content, ComposeScope composer, int changed) {
      composer.startRestartGroup(187642742);
      int dirty;
      // When bits 1 and 2 are unset, the caller did not say whether content changed, so it is
      // compared here: 4 if changed, 2 if the same.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(content) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Runs when forced or unless content is known to be unchanged (low bits equal 2); otherwise
      // the whole group is skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ProvidableCompositionLocal local = LocalLayoutDirection;
         LayoutDirection direction = (LayoutDirection)composer.consume(local);
         if (direction == null) {
            // no app-level direction provided: use the platform one
            composer.startReplaceGroup(-63945763);
            direction = (LayoutDirection)composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         } else {
            composer.startReplaceGroup(-63947437);
         }
         composer.endGroup(false);
         // Content sees the recorded direction through the app-level local while the platform
         // local is fixed to Ltr. Shifting dirty left by 3 and masking with 112 moves the
         // content's flags into the provider's second parameter slot, so 4 becomes 32.
         CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{local.provides(direction), CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr)}, content, composer, dirty << 3 & 112);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Recomposition calls back with the same content and the original changed value, not the
         // computed dirty flags.
         scope.updateScope(new RestartLambda(content, changed, (byte)1));
      }
   }

   public static final boolean isRtlLayout(ComposeScope composer) {
      return composer.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
   }

   /** isRtlLayout under the name the sky backdrop calls it by. */
   public static final boolean isRtl(ComposeScope composer) {
      return isRtlLayout(composer);
   }

   public static final float mirrorOffsetX(Drawer drawer, float x) {
      if (drawer.getLayoutDirection() == LayoutDirection.Rtl) {
         // the width is packed into the upper 32 bits of the size
         return Float.intBitsToFloat((int)(drawer.getSize() >> 32)) - x;
      }
      // In LTR the result is 0, not x; in RTL it is the width minus x, so x = 100 on a 1080-wide
      // drawer gives 980.
      return 0.0F;
   }

   public static final TextStyle applyTextDirection(TextStyle style, CharSequence lastGlyph, ComposeScope composer) {
      // Outside an RTL layout the style is returned unchanged.
      if (!isRtlLayout(composer)) {
         return style;
      } else {
         boolean hasEnglish = false;
         int index = 0;
         int length = lastGlyph.length();

         // first strong character decides: RTL text wins, otherwise LTR if any LTR character was found
         LayoutDirection direction;
         while(true) {
            if (index >= length) {
               direction = hasEnglish ? LayoutDirection.Ltr : null;
               break;
            }

            int codePoint = Character.codePointAt(lastGlyph, index);
            byte directionality = Character.getDirectionality(codePoint);
            // Any right-to-left character ends the scan at once, even after left-to-right ones:
            // "ab" followed by an Arabic letter gives Rtl, "abc" gives Ltr and "123" gives null.
            if (directionality == 1 || directionality == 2) {
               direction = LayoutDirection.Rtl;
               break;
            }

            if (directionality == 0) {
               hasEnglish = true;
            }

            index += Character.charCount(codePoint);
         }

         // A null direction maps to -1 and takes the else branch. Only a direction mapped to case
         // 1 remaps alignment (0 or 5 to 2, 6 to 1) and sets direction 1; every other case just
         // sets direction 2.
         if ((direction == null ? -1 : TextDirectionWhenMappings.$SwitchMap$unnamed$ClockSource[direction.ordinal()]) == 1) {
            int textAlign = TextStyleCompat.textAlign(style);
            textAlign = textAlign == 0 || textAlign == 5 ? 2 : (textAlign == 6 ? 1 : textAlign);
            return TextStyleCompat.withAlignAndDirection(style, textAlign, 1);
         } else {
            return TextStyleCompat.withDirection(style, 2);
         }
      }
   }

   static {
      // ProvideDefaultLayoutDirection tests for this null default to fall back to the platform
      // direction.
      Function0 defaultFactory = () -> null;
      LocalLayoutDirection = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
   }

   /** isRtlLayout under the detail screen's name. */
   public static final boolean c(ComposeScope composer) {
      return isRtlLayout(composer);
   }
}
