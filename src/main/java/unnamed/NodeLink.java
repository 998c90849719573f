package unnamed;

/** Links a node to the composition that made it. */
public final class NodeLink {
    public final TraceComposer composer;

    public NodeLink(TraceComposer composer) {
        this.composer = composer;
    }
}
