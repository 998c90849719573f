/*
 * Continuation for semanticsScrollBy. On resume it stores the result, sets the top bit of
 * resumeFlags, and re-enters ScrollHelper.semanticsScrollBy with itself, passing null and 0 as the
 * other arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollingLogic;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation4 extends ContinuationImpl {
    public ScrollingLogic scope;
    public Ref.FloatRef dispatcher;
    public Object state;
    public int resumeFlags;

    public ResumeContinuation4(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ScrollHelper.semanticsScrollBy(null, 0L, this);
    }
}
