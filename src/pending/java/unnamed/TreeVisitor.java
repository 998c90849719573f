/*
 * Holds an owner's task lists with a scheduling flag, plus a static depth-first walk over modifier
 * nodes. visitSubtreeIf uses an explicit stack and scans each node's child chain for nodes of kind
 * 0x20. A KeyedNode with a matching key stops the walk below the popped node. Delegating nodes are
 * expanded into their delegates of that kind. schedule queues one DeferredAction on the owner's
 * pending tasks, and only while scheduled is false.
 */
package unnamed;

public final class TreeVisitor {
    public final AnimatedView owner;
    public TaskList layout;
    public TaskList draw;
    public TaskList postDraw;
    public TaskList preDraw;
    public boolean scheduled;

    public TreeVisitor(AnimatedView owner) {
        this.owner = owner;
    }

    public static void visitSubtreeIf(BaseModifier baseModifier, NodeKey key) {
        // An unattached starting node is reported through NodeChecks.throwIllegalState.
        if (!baseModifier.node.attached) {
            NodeChecks.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        // Explicit stack with initial capacity 16; nodes are popped from the end, so the walk is
        // last-in, first-out.
        MutableNodeList stack = new MutableNodeList(new BaseModifier[16]);
        BaseModifier root = baseModifier.node;
        BaseModifier child = root.child;
        // The walk starts at the root's child if there is one; otherwise it starts from the nodes
        // addChildren pushes for the root.
        if (child == null) {
            ArrayUtils.addChildren(stack, root);
        } else {
            stack.add(child);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            BaseModifier current = (BaseModifier) stack.removeAt(size - 1);
            // When aggregateKinds lacks bit 0x20, the chain scan is skipped, but the children of
            // current are still pushed below.
            if ((current.aggregateKinds & 0x20) != 0) {
                // The chain scan stops at the first null or unattached node.
                for (BaseModifier node = current; node != null && node.attached; node = node.child) {
                    if ((node.kinds & 0x20) != 0) {
                        BaseModifier candidate = node;
                        MutableNodeList pending = null;
                        while (candidate != null) {
                            if (candidate instanceof KeyedNode) {
                                // a matching node stops the descent into this branch
                                if (((KeyedNode) candidate).key().matches(key)) {
                                    continue outer;
                                }
                            } else if ((candidate.kinds & 0x20) != 0 && candidate instanceof DelegatingFocusNode) {
                                BaseModifier delegate = ((DelegatingFocusNode) candidate).delegate;
                                // Delegates of kind 0x20 are counted. A single one replaces
                                // candidate directly. With two or more, candidate and every later
                                // match go onto pending: delegates A, B and C yield pending [A, B,
                                // C].
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x20) != 0) {
                                        if (++matches == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableNodeList(new BaseModifier[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // popOrNull supplies the next pending candidate, and a null result
                            // ends the scan of this node.
                            candidate = ArrayUtils.popOrNull(pending);
                        }
                    }
                }
            }
            // Reached only when no key matched, so the children of current are queued for later
            // visits.
            ArrayUtils.addChildren(stack, current);
        }
    }

    public final void schedule() {
        // Only the first call while scheduled is false builds and queues an action.
        if (!this.scheduled) {
            this.scheduled = true;
            DeferredAction action = new DeferredAction(this, (byte) 15);
            TaskList tasks = this.owner.pendingTasks;
            // The action is added only if tasks does not already contain it.
            if (!tasks.contains(action)) {
                tasks.add(action);
            }
        }
    }
}
