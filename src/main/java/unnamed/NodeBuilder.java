package unnamed;

/**
 * Builds the nodes of one group at a time. group is the group being built, offsets the child
 * offsets of the last build, pending the changes recorded while context.active is true.
 */
public final class NodeBuilder {
    public final BuildContext context;
    public GroupState group;
    public int[] offsets;
    public PendingChanges pending;

    public NodeBuilder(BuildContext context) {
        this.context = context;
    }

    /**
     * Builds group again in the context's scope. from and to are the nodes to start and stop
     * at; null for both builds all of it. A change is recorded only while the context is active.
     */
    public void rebuild(Object from, Object to) {
        GroupState current = group;
        if (current == null) {
            return;
        }
        Object made = current.content.invoke(context.scope);
        if (context.active) {
            if (pending == null) {
                pending = new PendingChanges();
            }
            pending.record(made);
        }
    }
}
