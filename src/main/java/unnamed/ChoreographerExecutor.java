/*
 * Adapts an AnimatedView to the Executor interface. Each submitted task goes to the view's
 * postOnAnimation, and the caller never runs it directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final AnimatedView view;

    public ChoreographerExecutor(AnimatedView view) {
        this.view = view;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
