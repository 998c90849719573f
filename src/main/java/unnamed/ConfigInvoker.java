/*
 * Acts as a replayable call: invoke takes a composer object and an Integer, then calls
 * PlayerUiKt.focusSurface again with every stored argument. The two change-flag words are passed
 * through ComposerUtils.updateChangedFlags first. The stored fields are final and are set once, in
 * the constructor.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of PlayerUiKt.focusSurface so the call can be replayed later with a fresh
 * ComposeScope.
 */
public final class ConfigInvoker implements Function2 {
    public final Callback source;
    public final boolean flag;
    public final ShapeSpec cache;
    public final long offsetUs;
    public final long durationUs;
    public final long startUs;
    public final String tag;
    public final Inset format;
    public final long bitrate;
    public final FocusHandle listener;
    public final Handler provider;
    public final ComposableLambda loader;
    public final short mode;
    public final int flagsHigh;
    public final int flagsLow;

    public ConfigInvoker(Callback valueSupplier3, boolean z, ShapeSpec frameFactory, long j, long j2, long j3, String str, Inset inset, long j4, FocusHandle focusRequester, Handler suspendFunction, ComposableLambda composableLambdaImpl2, int i, int i2, int i3) {
        this.source = valueSupplier3;
        this.flag = z;
        this.cache = frameFactory;
        this.offsetUs = j;
        this.durationUs = j2;
        this.startUs = j3;
        this.tag = str;
        this.format = inset;
        this.bitrate = j4;
        this.listener = focusRequester;
        this.provider = suspendFunction;
        this.loader = composableLambdaImpl2;
        this.flagsHigh = i;
        this.flagsLow = i2;
        // Narrowed from int to short, so a value above 32767 wraps; it is widened back to int when
        // the call is made.
        this.mode = (short) i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is adapted to the ComposeScope that focusSurface takes; the second
        // must be an Integer, which getClass only checks for null.
        ComposeScope composeScope = ComposeScope.of(obj);
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the high flag word before conversion, while the low word is converted
        // unchanged.
        int a = ComposerUtils.updateChangedFlags(this.flagsHigh | 1);
        int a2 = ComposerUtils.updateChangedFlags(this.flagsLow);
        int i = this.mode;
        PlayerUiKt.focusSurface(this.source, this.flag, this.cache, this.offsetUs, this.durationUs, this.startUs, this.tag, this.format, this.bitrate, this.listener, this.provider, this.loader, composeScope, a, a2, i);
        return Unit.INSTANCE;
    }
}
