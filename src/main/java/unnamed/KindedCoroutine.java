/*
 * Runs one of three short jobs chosen by the kind byte, as a two-argument suspend lambda. invoke
 * builds a fresh instance through create and runs its body at once; create carries the target and
 * duration over, except kind 1, which takes the invoke argument as its target. Kind 0 applies a
 * new duration to a playback controller's state and open reconnect record, kind 1 hands the
 * duration to a scrollable node's dispatch, and the other kind replaces the value held in a
 * MutableState. No branch suspends; each returns Unit.
 */
package unnamed;

import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function2;

public final class KindedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object target;
    public final long durationMs;

    public KindedCoroutine(Object target, long durationMs, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.durationMs = durationMs;
    }

    /**
     * Used only for kind 1, whose target stays null until create assigns the invoke argument.
     */
    public KindedCoroutine(long durationMs, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                final ValueProvider nestedScrollScope = (ValueProvider) obj;
                ((KindedCoroutine) create(nestedScrollScope, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                final ScopeData scopeData = (ScopeData) obj;
                ((KindedCoroutine) create(scopeData, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                final ValueProvider scopeData2 = (ValueProvider) obj;
                ((KindedCoroutine) create(scopeData2, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new KindedCoroutine((PlaybackController2) this.target, this.durationMs, continuation, (byte) 0);
            case 1:
                KindedCoroutine nullCoroutine = new KindedCoroutine(this.durationMs, continuation);
                nullCoroutine.target = obj;
                return nullCoroutine;
            default:
                return new KindedCoroutine((MutableState) this.target, this.durationMs, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {

        byte kind = this.kind;

        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(resultObj);
                PlaybackController2 player = (PlaybackController2) this.target;
                Set values = BitrateUtils.VALUES;
                ControllerState state = player.linkState;
                // Throws NullPointerException here if the controller has no state, before anything
                // is changed.
                state.getClass();
                long durationMs = this.durationMs;
                // The stored duration is clamped to between 1000 and 10000 ms: 500 becomes 1000,
                // 25000 becomes 10000, 4000 stays 4000.
                long validatedDuration = RangesKt.coerceIn(durationMs, 1000L, 10000L);
                DecisionContext oldContext = state.decisionContext;
                // A decision context that lacks a duration gets the raw, unclamped value, with
                // negatives stored as 0 (so -5 gives 0 and 500 stays 500); one that already has a
                // duration is kept, and a missing context stays null.
                player.linkState = ControllerState.copy(state, null, null, null, 0, false, oldContext != null ? (oldContext.duration == null ? DecisionContext.copy(oldContext, null, Long.valueOf(durationMs >= 0 ? durationMs : 0L), 7) : oldContext) : null, validatedDuration, 31);
                RollingTimeBuckets viewedTime = player.metrics;
                // Reconnect records are only updated while the metrics are active, and only the
                // most recent one is considered.
                if (viewedTime.active) {
                    ReconnectEntry bitrateSummary = (ReconnectEntry) CollectionUtils.lastOrNull(viewedTime.reconnects);
                    if (bitrateSummary != null) {
                        // Only an entry without an end is still open and gets the new duration
                        ReconnectEntry openEntry = null;
                        if (bitrateSummary.info.gapMs == null) {
                            openEntry = bitrateSummary;
                        }
                        if (openEntry != null) {
                            openEntry.info = ReconnectEvent.copy(openEntry.info, null, null, null, durationMs, null, null, null, null, 15871);
                        }
                    }
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(resultObj);
                NestedScrollableNode source3 = ((ScopeData) this.target).node;
                // Hands the raw, unclamped duration to the node together with the node's own
                // owner.
                source3.dispatch(source3.owner, this.durationMs, 1);
                return unit;
            default:
                MutableState globalFlow = (MutableState) this.target;
                ResultKt.throwOnFailure(resultObj);
                GlobalValue currentValue = (GlobalValue) globalFlow.getValue();
                // A present value is first cleared to null before the fresh GlobalValue is
                // written; when the state already holds null only the new value is written.
                if (currentValue != null) {
                    globalFlow.setValue(null);
                }
                globalFlow.setValue(new GlobalValue());
                return unit;
        }
    }
}
