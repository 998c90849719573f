package unnamed;

public final class SingletonMarker extends ModifierElement {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    @Override
    public final BaseModifier createState() {
        return new vg1(0, null, 15);
    }

    @Override
    public final void resetState(BaseModifier p) {
        vg1 node = (vg1) p;
    }

    @Override
    public final boolean equals(Object p) {
        return p == this;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}
