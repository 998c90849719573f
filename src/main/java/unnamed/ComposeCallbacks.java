/*
 * Contract for a consumer of group and node operations. reset does nothing by default, and
 * runBlock passes the node returned by getCurrent, together with arg, to the given block.
 */
package unnamed;

public interface ComposeCallbacks {
    void applyChanges(Object p1);

    void endGroup();

    void startGroup(int arg1, Object arg2);

    void moveNode(int arg1, int arg2, int arg3);

    Object getCurrent();

    void removeNode(int p1, int p2);

    void insertNode(int p1, Object p2);

    default void reset() {
    }

    default void runBlock(final Callback2 block, final Object arg) {
        Object currentNode = this.getCurrent();
        block.invoke(currentNode, arg);
    }

    void flush();
}
