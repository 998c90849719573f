package unnamed;

import kotlin.Unit;

public final class ProviderAction implements nj1 {
    public final byte kind;
    public final PositionOwner owner;

    public ProviderAction(PositionOwner qq2, byte kind) {
        this.kind = kind;
        this.owner = qq2;
    }

    /**
     * Kind 0 calls update and returns unit. Any other kind wraps owner.position in a Geometry, read at call time.
     */
    @Override
    public final Object b() {
        byte kind = this.kind;
        PositionOwner owner = this.owner;
        switch (kind) {
            case 0:
                owner.update();
                return Unit.INSTANCE;
            default:
                long j = owner.position;
                return new Geometry(j);
        }
    }
}
