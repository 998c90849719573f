/*
 * One-argument callback that requires a Boolean and then calls get on the stored action, whatever
 * the Boolean's value. Both kind branches do the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TriggerCallback implements Function1 {
    public final byte kind;
    public final BooleanStateAction action;

    public TriggerCallback(BooleanStateAction booleanStateAction, byte b) {
        this.kind = b;
        this.action = booleanStateAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BooleanStateAction booleanStateAction = this.action;
        ((Boolean) obj).getClass();
        switch (this.kind) {
            case 0:
                booleanStateAction.get();
                return unit;
            default:
                booleanStateAction.get();
                return unit;
        }
    }
}
