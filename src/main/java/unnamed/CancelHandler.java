package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when a size wait is cancelled: takes the pre-draw listener off the view's tree observer.
 */
public final class CancelHandler implements Function1<Throwable, Unit> {
    public final ViewSizeAwaiter awaiter;
    public final ViewTreeObserver observer;
    public final PreDrawListener listener;
    public final byte kind;

    public CancelHandler(ViewSizeAwaiter awaiter, ViewTreeObserver observer, PreDrawListener listener, byte kind) {
        this.awaiter = awaiter;
        this.observer = observer;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        removeListener(awaiter, observer, listener);
        return Unit.INSTANCE;
    }

    /** A dead observer has been replaced: the view's current one holds the listener then. */
    public static void removeListener(ViewSizeAwaiter awaiter, ViewTreeObserver observer, PreDrawListener listener) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            ((ViewProvider) awaiter).view().getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }
}
