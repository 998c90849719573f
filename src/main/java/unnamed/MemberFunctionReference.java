/*
 * Invoking the reference switches on kind. For kind 6, the bound receiver takes the argument as a
 * filter and Unit comes back; every other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument member function, as Kotlin's "receiver::name" makes it.
 * Kind 6 is FilterHolder.addFilter.
 */
public final class MemberFunctionReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps receiver as the
     * bound receiver that invoke later casts.
     */
    public MemberFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 6:
                ((FilterHolder) getBoundReceiver()).addFilter((Function1) argument);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No member function for kind " + this.kind);
        }
    }
}
