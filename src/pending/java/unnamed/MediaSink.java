package unnamed;

public interface MediaSink {
    /**
     * By default every link is accepted; implementations override this to filter.
     */
    default boolean accepts(NodeLink link) {
        return true;
    }

    boolean canHandle(NodeLink inputLink);

    int getTrackType();

    boolean isReady(NodeFactory factory);

    boolean matches(Sample sample, NodeFactory factory);

    void write(NodeFactory factory, long time, Sample sample, int index, boolean flag);
}
