package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class RevealRunnable implements Runnable {

   public final ValueAnimator animator;
   public final View view;
   public final xh5 state;
   public final jq4 client;


   public RevealRunnable(View view, xh5 state, jq4 client, ValueAnimator animator) {
      super();
      this.view = view;
      this.state = state;
      this.client = client;
      this.animator = animator;
   }

   @Override
   public final void run() {
      xh5 state = this.state;
      jq4 client = this.client;
      // th5.i runs first, so the animator starts only after view, state and client have been
      // passed to it.
      th5.i(this.view, state, client);
      this.animator.start();
   }
}
