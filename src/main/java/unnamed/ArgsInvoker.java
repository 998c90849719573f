/*
 * Stores the arguments of one ProgressBar call and replays them on invoke: it wraps the first
 * argument as a ComposeScope, ignores the second, calls LiveTvUiKt.ProgressBar with the stored
 * values and returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final double doubleValue;
    public final float floatValue;
    public final Inset inset;
    public final int changed;
    public final byte defaults;

    public ArgsInvoker(double doubleValue, float floatValue, Inset inset, int changed, int defaults) {
        this.doubleValue = doubleValue;
        this.floatValue = floatValue;
        this.inset = inset;
        this.changed = changed;
        // Narrowed to a byte, so only the low eight bits survive; 0x105 is stored as 5.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = ComposeScope.of(obj);
        int flags = ComposerUtils.updateFlags(this.changed | 1);
        LiveTvUiKt.ProgressBar(this.doubleValue, this.floatValue, this.inset, composeScope, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
