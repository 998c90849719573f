package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The brand showcase's default state: a kind 9 holder with empty slots (as MediaUtils keeps one). */
public final class MediaComposeHelpers {
    public static final um2 defaultState = new um2(null, null, null, (byte) 9);

    private MediaComposeHelpers() {
    }

    /**
     * Suspends on block; any failure other than cancellation yields null (as
     * BrowseViewModel.runSafely). WrappedContinuation is its frame.
     */
    public static Object invokeSuspendSafely(Function1 block, Continuation completion) {
        WrappedContinuation frame;
        if (completion instanceof WrappedContinuation && (((WrappedContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (WrappedContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WrappedContinuation(completion);
        }
        if (frame.label != 0 && frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            if (frame.label == 0) {
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                // Either the block's value or COROUTINE_SUSPENDED; on a resume the frame comes
                // back here with label 1.
                return block.invoke(frame);
            }
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }
}
