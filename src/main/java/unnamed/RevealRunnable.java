/*
 * When run, passes the view, the insets animation and its bounds to th5.i and then starts the
 * animator, so that call always finishes before the animation begins.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

import android.animation.ValueAnimator;
import android.view.View;

public final class RevealRunnable implements Runnable {

   /**
    * Started only at the end of run, after th5.i has returned; if th5.i throws, the animator is
    * not started.
    */
   public final ValueAnimator animator;
   public final View view;
   public final WindowInsetsAnimationCompat state;
   public final WindowInsetsAnimationCompat.BoundsCompat client;


   public RevealRunnable(View view, WindowInsetsAnimationCompat state, WindowInsetsAnimationCompat.BoundsCompat client, ValueAnimator animator) {
      super();
      this.view = view;
      this.state = state;
      this.client = client;
      this.animator = animator;
   }

   @Override
   public final void run() {
      WindowInsetsAnimationCompat state = this.state;
      WindowInsetsAnimationCompat.BoundsCompat client = this.client;
      th5.i(this.view, state, client);
      this.animator.start();
   }
}
