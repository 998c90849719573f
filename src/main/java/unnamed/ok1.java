package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's FunctionReferenceImpl under its obfuscated name: the base of compiled function
 * references (arity, bound receiver, owner, name, JVM signature, flags).
 */
public abstract class ok1 extends FunctionReferenceImpl {
    public ok1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public ok1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
