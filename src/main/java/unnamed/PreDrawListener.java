package unnamed;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Waits, pass by pass, for the view of a ViewSizeAwaiter to have a size; then unregisters itself
 * and resumes the waiting coroutine once.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeAwaiter awaiter;
    public final ViewTreeObserver observer;
    public final CancellableContinuation continuation;
    public boolean resumed;

    public PreDrawListener(ViewSizeAwaiter awaiter, ViewTreeObserver observer, CancellableContinuation continuation) {
        this.awaiter = awaiter;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        ResolvedSize size = awaiter.measureOrNull();
        if (size != null) {
            CancelHandler.removeListener(awaiter, observer, this);
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(size);
            }
        }
        return true;
    }
}
