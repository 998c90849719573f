package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

/**
 * Kotlin's CallableReference under the name the callers use, keeping the name, signature and the
 * cached reflected form in fields they read. Without kotlin-reflect the reflected form is the
 * reference itself, as Reflection.function gives it.
 */
public abstract class ReferenceBase extends CallableReference {
    public final String name;
    public final String signature;
    public ReflectedCallable reflected;

    protected ReferenceBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
        this.name = name;
        this.signature = signature;
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }

    public boolean isInline() {
        return ((KFunction) getReflected()).isInline();
    }

    public boolean isExternal() {
        return ((KFunction) getReflected()).isExternal();
    }

    public boolean isOperator() {
        return ((KFunction) getReflected()).isOperator();
    }

    public boolean isInfix() {
        return ((KFunction) getReflected()).isInfix();
    }

    public boolean isSuspend() {
        return ((KFunction) getReflected()).isSuspend();
    }
}
