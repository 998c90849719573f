package unnamed;

public final class ConditionCheck implements Flag {
    public final NodeOwner owner;
    public final MutableRef ref;
    public final int index;

    public ConditionCheck(NodeOwner nodeOwner, MutableRef mutableRef, int i) {
        this.owner = nodeOwner;
        this.ref = mutableRef;
        this.index = i;
    }

    @Override
    public final boolean check() {
        // ref.element is read on every check, so the latest entry is tested, not the one present
        // at construction.
        NodeEntry nodeEntry = (NodeEntry) this.ref.element;
        int i = this.index;
        return this.owner.matches(nodeEntry, i);
    }
}
