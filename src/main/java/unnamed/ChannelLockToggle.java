package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A row of the channels locked one by one: the channel with an Unlock button, which hands the lock
 * without this channel's key to onUpdate, in scope (SuspendTask3 kind 2).
 */
public final class ChannelLockToggle implements Function2 {
    private final ChannelInfo channel;
    private final CoroutineScope scope;
    private final Function1 onUpdate;
    private final ParentalState state;
    private final String channelKey;

    public ChannelLockToggle(ChannelInfo channel, CoroutineScope scope, Function1 onUpdate, ParentalState state, String channelKey) {
        this.channel = channel;
        this.scope = scope;
        this.onUpdate = onUpdate;
        this.state = state;
        this.channelKey = channelKey;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Function0 unlock = () -> {
            tu.z(scope, null, null, new SuspendTask3(onUpdate, state, channelKey, null, (byte) 2), 3);
            return Unit.INSTANCE;
        };
        SettingsUi.lockRowContent(channel.getTitle(), channel.getSubtitle(), true, unlock, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
