package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine started when a section of a detail screen takes focus: scrolls the screen so that
 * the section, whose top lies offset pixels down the content, sits margin pixels below the top of
 * the view. A section near the top (offset 0 for the header) scrolls back to the start.
 */
public final class ScrollOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ScrollState scrollState;
    public final float offset;
    public final float margin;

    public ScrollOffsetCoroutine(ScrollState scrollState, float offset, float margin, Continuation completion) {
        super(2, completion);
        this.scrollState = scrollState;
        this.offset = offset;
        this.margin = margin;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollOffsetCoroutine(this.scrollState, this.offset, this.margin, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollOffsetCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                int target = Math.max(0, Math.round(this.offset - this.margin));
                this.label = 1;
                if (this.scrollState.animateScrollTo(target, AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
