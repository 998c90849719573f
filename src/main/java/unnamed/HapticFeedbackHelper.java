/*
 * Turns an app-level haptic type into a platform haptic call on the View it holds. performHaptic
 * tests the type against thirteen fixed codes in order and keeps the first one HapticType.matches
 * accepts, or -1 when none does. It then hands that code to FeedbackMapper and calls
 * performHapticFeedback only when the mapped constant is not -1.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public final class HapticFeedbackHelper implements HapticPerformer {
   public final View view;

   public HapticFeedbackHelper(View view) {
      super();
      this.view = view;
   }

   @Override
   public final void performHaptic(int type) {
      int feedback;
      // Order matters only if a type can match more than one code; the earliest test wins.
      if (HapticType.matches(type, 16)) {
         feedback = 16;
      } else if (HapticType.matches(type, 6)) {
         feedback = 6;
      } else if (HapticType.matches(type, 13)) {
         feedback = 13;
      } else if (HapticType.matches(type, 23)) {
         feedback = 23;
      } else if (HapticType.matches(type, 3)) {
         feedback = 3;
      } else if (HapticType.matches(type, 0)) {
         feedback = 0;
      } else if (HapticType.matches(type, 17)) {
         feedback = 17;
      } else if (HapticType.matches(type, 27)) {
         feedback = 27;
      } else if (HapticType.matches(type, 26)) {
         feedback = 26;
      } else if (HapticType.matches(type, 9)) {
         feedback = 9;
      } else if (HapticType.matches(type, 22)) {
         feedback = 22;
      } else if (HapticType.matches(type, 21)) {
         feedback = 21;
      } else if (HapticType.matches(type, 1)) {
         feedback = 1;
      } else {
         feedback = -1;
      }

      Field field = ReflectionCache.viewField;
      // -1 means there is no platform constant for this type
      int constant = FeedbackMapper.toFeedbackConstant(feedback);
      if (constant != -1) {
         this.view.performHapticFeedback(constant);
      }
   }
}
