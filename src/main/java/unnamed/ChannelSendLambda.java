/*
 * Coroutine body that sends the boxed Integer 0 into one of two channels of a shared
 * ChannelHolder. The byte flag passed to the constructor picks first when it is 0 and second for
 * any other value. invoke takes a FlowCollector and a completion Continuation and uses n to build
 * a fresh instance bound to that completion, keeping the same holder and flag. It then runs that
 * instance's invokeSuspend with Unit and returns Unit, and invokeSuspend rethrows a failed result
 * before sending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelSendLambda extends NamedCreateLambda implements Function2<Object, Object, Object> {
    public final byte $r8$classId;
    public final ChannelHolder $channel;

    public ChannelSendLambda(ChannelHolder channelHolder, Continuation continuation, byte b) {
        super(2, continuation);
        this.$r8$classId = b;
        this.$channel = channelHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        FlowCollector scope = (FlowCollector) p1;
        Continuation completion = (Continuation) p2;
        switch (classId) {
            case 0:
                ((ChannelSendLambda) n(completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ChannelSendLambda) n(completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        switch (this.$r8$classId) {
            case 0:
                return new ChannelSendLambda(this.$channel, completion, (byte) 0);
            default:
                // Any non-zero flag becomes 1 here, which takes the same default branch in every
                // switch, so the copy behaves like this instance.
                return new ChannelSendLambda(this.$channel, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.$channel.first.send(new Integer(0));
                return unit;
            default:
                ResultKt.throwOnFailure($result);
                this.$channel.second.send(new Integer(0));
                return unit;
        }
    }
}
