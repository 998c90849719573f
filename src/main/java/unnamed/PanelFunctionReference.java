package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;

/**
 * A reference to a no-argument method of the bound receiver; invoking it calls that method (kind
 * 4: PlayerPanelController.closePanel; another kind looks the public method up by its name).
 */
public final class PanelFunctionReference extends ok1 implements nj1 {
    public final byte kind;

    public PanelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 4) {
            ((PlayerPanelController) getBoundReceiver()).closePanel();
            return Unit.INSTANCE;
        }
        try {
            Object receiver = getBoundReceiver();
            Method method = receiver.getClass().getMethod(getName());
            method.invoke(receiver);
            return Unit.INSTANCE;
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException("No method " + getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
