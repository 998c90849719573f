/*
 * Packs the arguments of one of two rendering calls into a two-argument function, so the call can
 * be replayed later with a new composer. Each constructor stores its own argument set in the
 * shared fields and fixes type to 0 or 1. invoke reads type to pick renderEpisodeList or
 * renderLabelCount, then casts the shared fields back to the types that constructor took.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class BoundLambda2 implements Function2 {
    /**
     * Set to 0 by the list-and-Function1 constructor and to 1 by the text-and-Function0
     * constructor; nothing else writes it.
     */
    public final byte type;
    public final Object subject;
    public final int count;
    public final boolean flag;
    public final Object argument;
    /**
     * Typed as the common Function supertype so both constructors can share the field; invoke
     * casts it to Function1 or Function0 according to type.
     */
    public final Function handler;
    public final int flags;

    public BoundLambda2(List list, boolean flag, int count, Integer argument, Function1 handler, int flags) {
        this.type = 0;
        this.subject = list;
        this.flag = flag;
        this.count = count;
        this.argument = argument;
        this.handler = handler;
        this.flags = flags;
    }

    public BoundLambda2(String text, int count, boolean flag, InteractionTracker focusRequester, Function0 handler, int flags) {
        this.type = 1;
        this.subject = text;
        this.count = count;
        this.flag = flag;
        this.argument = focusRequester;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Function handler = this.handler;
        Object argument = this.argument;
        Object subject = this.subject;
        // Any type other than 0 takes the renderLabelCount branch. The casts rely on the fields
        // having been set by the matching constructor.
        switch (b) {
            case 0:
                xk1 composer = xk1.of(composerArg);
                ((Integer) changedArg).intValue();
                // The cast above throws when the second argument is not an Integer. The stored
                // flags get their lowest bit set before updateChangedFlags converts them for the
                // call.
                DetailComponents.renderEpisodeList((List) subject, this.flag, this.count, (Integer) argument, (Function1) handler, composer, ComposerUtils.updateChangedFlags(i | 1));
                return unit;
            default:
                xk1 composer2 = xk1.of(composerArg);
                ((Integer) changedArg).intValue();
                DetailComponents.renderLabelCount((String) subject, this.count, this.flag, (InteractionTracker) argument, (Function0) handler, composer2, ComposerUtils.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
