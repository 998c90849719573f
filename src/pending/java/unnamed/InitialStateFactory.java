package unnamed;

/**
 * Equality is by identity and the hash is a constant, so equal values are always the one shared
 * object.
 */
final class InitialStateFactory extends ModifierElement {
    public static final InitialStateFactory INSTANCE = new InitialStateFactory();

    public InitialStateFactory() {
    }

    @Override
    public final BaseModifier createState() {
        // Each call builds a new node with its own target attached, so no two states share a node.
        DelegateHost delegateNode = new FocusDelegateNode();
        TargetNode node = new TargetNode(2, null, 10);
        delegateNode.attachTarget(node);
        return delegateNode;
    }

    @Override
    public final void applyState(BaseModifier state) {
        // Nothing to update.
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }
}
