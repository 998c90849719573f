/*
 * Works out a view's content size and suspends until it is known. Width and height are each
 * resolved from the layout params, else from the laid-out size, minus padding. If either side is
 * unresolved, awaitLayout registers a pre-draw listener on the view's ViewTreeObserver and removes
 * it on cancellation. Implementers must also be ViewProviders.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public interface ViewSizeAwaiter extends Awaiter {
    static SizeUnit resolveSize(int programmed, int actual, int padding) {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which becomes SizeSpecAuto regardless of the
        // actual size.
        if (programmed == -2) {
            return SizeSpecAuto.INSTANCE;
        }
        int programmedSize = programmed - padding;
        // For example, a layout-param size of 300 with 20 total padding gives Pixels(280).
        // MATCH_PARENT (-1) minus padding is never positive, so it falls through to the actual
        // size.
        if (programmedSize > 0) {
            Pixels.requirePositive(programmedSize);
            return new Pixels(programmedSize);
        }
        int actualSize = actual - padding;
        if (actualSize > 0) {
            Pixels.requirePositive(actualSize);
            return new Pixels(actualSize);
        }
        // Null means neither value leaves a positive size once padding is taken away, as happens
        // with a view that has not been laid out yet.
        return null;
    }

    @Override
    default Object awaitLayout(Continuation continuation) {
        // Fast path: return the size directly without suspending when it can already be resolved.
        ResolvedSize measureOrNull = measureOrNull();
        if (measureOrNull != null) {
            return measureOrNull;
        }
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Must run before invokeOnCancellation registers the handler.
        cancellableContinuation.initCancellability();
        // The cast throws ClassCastException unless the implementer is also a ViewProvider.
        ViewTreeObserver view = ((ViewProvider) this).view().getViewTreeObserver();
        PreDrawListener listener = new PreDrawListener(this, view, cancellableContinuation);

        view.addOnPreDrawListener(listener);
        // On cancellation, the CancelHandler gets the observer and listener so the listener can be
        // removed.
        cancellableContinuation.invokeOnCancellation(new CancelHandler(this, view, listener, (byte) 1));
        // Returns the suspension marker unless the continuation was already resumed.
        return cancellableContinuation.getResult();
    }

    default ResolvedSize measureOrNull() {
        ViewProvider provider = (ViewProvider) this;
        ViewGroup.LayoutParams layoutParams = provider.view().getLayoutParams();
        // Without layout params, -1 is used, and it never resolves on its own, so the measured
        // width decides.
        int i = -1;
        int programmedWidth = layoutParams != null ? layoutParams.width : -1;
        int width = provider.view().getWidth();
        int paddingLeft = provider.view().getPaddingLeft();

        SizeUnit sizeSpecResolveSize = resolveSize(programmedWidth, width, provider.view().getPaddingRight() + paddingLeft);
        // Height is only read when width resolved. If either side is null, the result is null.
        if (sizeSpecResolveSize != null) {
            ViewGroup.LayoutParams layoutParams2 = provider.view().getLayoutParams();
            int programmedHeight = layoutParams2 != null ? layoutParams2.height : i;
            int height = provider.view().getHeight();
            int paddingTop = provider.view().getPaddingTop();

            SizeUnit sizeSpecResolveSize2 = resolveSize(programmedHeight, height, provider.view().getPaddingBottom() + paddingTop);
            if (sizeSpecResolveSize2 != null) {
                return new ResolvedSize(sizeSpecResolveSize, sizeSpecResolveSize2);
            }
        }
        return null;
    }
}
