package unnamed;

import kotlin.Unit;

public final class ProviderAction implements nj1 {
    public final byte kind;
    public final qq2 owner;

    public ProviderAction(qq2 qq2, byte kind) {
        this.kind = kind;
        this.owner = qq2;
    }

    /**
     * Kind 0 calls V0 and returns unit. Any other kind wraps owner.L in a t53, read at call time.
     */
    @Override
    public final Object b() {
        byte kind = this.kind;
        qq2 owner = this.owner;
        switch (kind) {
            case 0:
                owner.V0();
                return Unit.INSTANCE;
            default:
                long j = owner.L;
                return new t53(j);
        }
    }
}
