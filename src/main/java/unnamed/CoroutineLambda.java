/*
 * Suspend lambda of arity 2 that answers one of three Boolean checks, chosen by kind. Kind 0 asks
 * whether a PlayerState has a non-null active. Kind 1 asks whether a ScreenModel is not a
 * PlaceholderModel. Any other kind asks whether a BrowseState is the HOME category with at least
 * one item. invoke makes a fresh instance through create and then runs resumeState with Unit; the
 * fresh instance holds the argument in value and uses the given continuation. The no-argument
 * constructor makes a kind 1 template.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineLambda extends CompletionFirstLambda implements Callback2 {
    public Object value;
    public final byte kind;

    public CoroutineLambda() {
        super(2, null);
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte k = this.kind;
        if (k != 0) {
            if (k != 1) {
                BrowseState section = (BrowseState) obj;
                CoroutineLambda lambda = (CoroutineLambda) create((Continuation) obj1, section);
                return lambda.resumeState(UnitValue.INSTANCE);
            }
            ScreenModel model = (ScreenModel) obj;
            CoroutineLambda lambda = (CoroutineLambda) create((Continuation) obj1, model);
            return lambda.resumeState(UnitValue.INSTANCE);
        } else {
            PlayerState state = (PlayerState) obj;
            CoroutineLambda lambda = (CoroutineLambda) create((Continuation) obj1, state);
            return lambda.resumeState(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation handle, Object obj) {
        byte k = this.kind;
        if (k != 0) {
            if (k != 1) {
                CoroutineLambda lambda = new CoroutineLambda(2, handle, (byte) 2);
                lambda.value = obj;
                return lambda;
            }
            CoroutineLambda lambda = new CoroutineLambda(2, handle, (byte) 1);
            lambda.value = obj;
            return lambda;
        }
        CoroutineLambda lambda = new CoroutineLambda(2, handle, (byte) 0);
        lambda.value = obj;
        return lambda;
    }

    @Override
    public final Object resumeState(Object obj) {
        byte k = this.kind;
        boolean flag = false;
        switch (k) {
            case 0: {
                PlayerState state = (PlayerState) this.value;
                Results.throwIfFailure(obj);
                return state.active != null;
            }
            case 1: {
                Results.throwIfFailure(obj);
                ScreenModel model = (ScreenModel) this.value;
                return !(model instanceof PlaceholderModel);
            }
            default: {
                BrowseState section = (BrowseState) this.value;
                Results.throwIfFailure(obj);
                // Both conditions must hold. A HOME section with no items gives false, and so does
                // a non-HOME section with items.
                if (section.category == ContentCategory.HOME &&
                    !section.items.isEmpty()) {
                    flag = true;
                }
                return flag;
            }
        }
    }

    public CoroutineLambda(int arity, Continuation handle, byte kind) {
        super(arity, handle);
        this.kind = kind;
    }
}
