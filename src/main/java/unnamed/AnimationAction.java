/*
 * Bundles three unrelated callbacks behind one SuspendFunction, chosen by the kind byte fixed at
 * construction. Kind 0 fills squares in the corners of a Drawer area when a supplier reports true.
 * Kind 1 launches a scroll coroutine when a focus event reports focus. Any other kind advances a
 * ZeroAnimation by one frame and passes the change in value to a callback. source and threshold
 * hold the objects each kind casts back in a, so the kind must be paired with matching types or a
 * ClassCastException follows; invoke forwards to a.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AnimationAction implements SuspendFunction {
   public final byte kind;
   public final Object source;
   public final float target;
   public final Object threshold;

   /**
    * Builds kind 1: the scope launches the coroutine, and the ScrollState is kept in threshold for
    * it.
    */
   public AnimationAction(CoroutineScope scope, ScrollState animatable, float target) {
      this.kind = 1;
      this.source = scope;
      this.threshold = animatable;
      this.target = target;
   }

   /**
    * source and threshold must match what kind expects in a: kind 0 takes ValueSupplier3 and
    * AngledGradientBrush, kind 1 takes CoroutineScope and ScrollState, and any other kind takes
    * ZeroAnimation and pj1.
    */
   public AnimationAction(byte kind, float target, Object source, Object threshold) {
      this.kind = kind;
      this.source = source;
      this.target = target;
      this.threshold = threshold;
   }

   @Override
   public final Object a(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            ValueSupplier3 enabled = (ValueSupplier3) source;
            AngledGradientBrush brush = (AngledGradientBrush) threshold;
            Drawer drawer = (Drawer) arg;
            // getClass acts as a null check, so a null drawer throws NullPointerException here.
            drawer.getClass();
            long size;
            int flags;
            long topLeft;
            if ((Boolean) enabled.get()) {
               // The corner side is target run through toPixels, rounded up, plus one; for example
               // 3.2 px gives ceil 4 + 1 = 5, so span is 10.
               float corner = (float) Math.ceil(drawer.toPixels(target)) + 1.0F;
               float span = 2.0F * corner;
               // Draws the four corner squares only when they fit into the area.
               if (!(span > Float.intBitsToFloat((int) (drawer.getSize() >> 32)))
                     && !(span > Float.intBitsToFloat((int) (drawer.getSize() & 0xffffffffL)))) {
                  // Packs the side into both halves of a long, with the high 32 bits as the
                  // horizontal part and the low 32 as the vertical part, the same layout getSize
                  // is read with above.
                  size = (long) Float.floatToRawIntBits(corner) << 32 | Float.floatToRawIntBits(corner) & 0xffffffffL;
                  flags = 120;
                  // Top-left square at offset 0.
                  Drawer.fillRect(drawer, brush, 0L, size, 0.0F, null, 120);
                  long right = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - corner);
                  // Top-right square: x is width minus corner in the high half and y is 0 in the
                  // low half.
                  Drawer.fillRect(drawer, brush, Float.floatToRawIntBits(0.0F) & 0xffffffffL | right << 32, size, 0.0F, null, 120);
                  float bottom = Float.intBitsToFloat((int) (drawer.getSize() & 0xffffffffL)) - corner;
                  long left = Float.floatToRawIntBits(0.0F);
                  // Bottom-left square: x is 0 and y is height minus corner.
                  Drawer.fillRect(drawer, brush, Float.floatToRawIntBits(bottom) & 0xffffffffL | left << 32, size, 0.0F, null, 120);
                  float x = Float.intBitsToFloat((int) (drawer.getSize() >> 32)) - corner;
                  float y = Float.intBitsToFloat((int) (drawer.getSize() & 0xffffffffL)) - corner;
                  // Bottom-right offset, drawn by the shared fillRect after the branches with
                  // flags 120, like the other three.
                  topLeft = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
               } else {
                  // When span exceeds the width or the height (for example a width of 8 with
                  // corner 5 gives span 10), no corner is drawn here and the final call gets a
                  // zero size at offset 0 with flags 126.
                  flags = 126;
                  topLeft = 0L;
                  size = 0L;
               }
            } else {
               flags = 126;
               topLeft = 0L;
               size = 0L;
            }
            // Runs in every case: it draws the fourth corner or the zero-size fallback.
            Drawer.fillRect(drawer, brush, topLeft, size, 0.0F, null, flags);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) source;
            ScrollState animatable = (ScrollState) threshold;
            FocusState event = (FocusState) arg;
            event.getClass();
            // Only gaining focus launches the coroutine, which gets the ScrollState, 0 and target;
            // a lost focus does nothing.
            if (event.isFocused()) {
               ComposableHelpersKt.startCoroutineDefault(scope, null, null, new ScrollOffsetCoroutine(animatable, 0.0F, target, null), 3);
            }
            return unit;
         }
         default: {
            ZeroAnimation animation = (ZeroAnimation) source;
            pj1 callback = (pj1) threshold;
            long frameTime = (Long) arg;
            long startTime = animation.lastFrameTimeNanos;
            // Long.MIN_VALUE marks that no frame has run yet, so the first frame records its own
            // time and its elapsed time is zero.
            if (startTime == Long.MIN_VALUE) {
               animation.lastFrameTimeNanos = frameTime;
               startTime = frameTime;
            }
            float value;
            FloatVector current = new FloatVector(value = animation.value);
            FloatVector zero = ZeroAnimation.ZERO_VALUE;
            // With target 0, the play time is the whole duration mutatorMutex computes from the
            // current value toward ZERO_VALUE. Otherwise the elapsed nanoseconds are divided by
            // target before bt2.q0; for example 16,000,000 ns with target 2 gives 8,000,000.
            long playTime = target == 0.0F
                  ? animation.mutatorMutex.durationNanos(new FloatVector(value), zero, animation.valueVector)
                  : bt2.q0((frameTime - startTime) / target);
            float next = ((FloatVector) animation.mutatorMutex.valueAt(playTime, current, zero, animation.valueVector)).value;
            animation.valueVector = (FloatVector) animation.mutatorMutex.velocityAt(playTime, current, zero, animation.valueVector);
            // Storing this frame's time makes the next frame's elapsed time the gap since this
            // frame, and each frame restarts from the stored value and velocity.
            animation.lastFrameTimeNanos = frameTime;
            // delta is the old value minus the new one: going from 10 to 7 gives 3, and the
            // callback gets this step rather than the absolute value.
            float delta = animation.value - next;
            animation.value = next;
            callback.a(delta);
            return unit;
         }
      }
   }

   /** The same call as a (the one-argument function's invoke). */
   @Override
   public final Object invoke(Object arg) {
      return a(arg);
   }
}
