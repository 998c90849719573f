/*
 * Walks modifier nodes whose kindSet has bit 16, the value getTrackType reports. Delegating nodes
 * are expanded into their matching delegates, with a list acting as a stack for branches.
 * canHandle cancels each InputNode it reaches. matches searches below the head node of that kind
 * for an InputNode that intercepts and, on a hit, points the sample at its last entry. write hands
 * its arguments to hitTest, and isReady is always true.
 */
package unnamed;

public final class LocalDescendantsVisitor implements MediaSink {
    public LocalDescendantsVisitor() {
    }

    @Override // unnamed.MediaSink
    public final boolean canHandle(BaseModifier start) {
        // The only return is false; the effect of the call lies in the cancel calls made along the
        // walk.
        MutableNodeList nodeList = null;
        BaseModifier node = start;
        while (true) {
            if (node == null) {
                return false;
            }
            if (node instanceof InputNode) {
                InputNode modifier = (InputNode) node;
                modifier.cancel();
            } else if (node instanceof DelegatingFocusNode) {
                // A delegating node is expanded only when its own kindSet has bit 16. Its delegate
                // chain is scanned through child links, and only delegates with that bit are kept.
                if ((node.kindSet & 16) != 0) {
                    BaseModifier next = ((DelegatingFocusNode) node).delegate;
                    int count = 0;
                    BaseModifier child = next;
                    node = null;
                    while (child != null) {
                        if ((child.kindSet & 16) != 0) {
                            count++;
                            // The first match is held in node. Once a second appears, both it and
                            // every later match go onto the list, so with three matches the list
                            // holds all three and node is null.
                            if (count == 1) {
                                node = child;
                            } else {
                                if (nodeList == null) {
                                    nodeList = new MutableNodeList(new BaseModifier[16]);
                                }
                                if (node != null) {
                                    nodeList.add(node);
                                    node = null;
                                }
                                nodeList.add(child);
                            }
                        }
                        child = child.child;
                    }
                    // A single matching delegate is visited directly
                    if (count == 1) {
                        continue;
                    }
                }
            }
            // Resumes with a node saved on the list after an InputNode, a non-matching node, or a
            // delegating node with zero or several matching delegates.
            node = ArrayUtils.pop(nodeList);
        }
    }

    @Override // unnamed.MediaSink
    public final int getTrackType() {
        // Bit 16, the kind mask used by both traversals.
        return 1 << 4;
    }

    @Override // unnamed.MediaSink
    public final void write(ComposeColor composeColorInfo, long timeUs, Sample sample, int size, boolean isEncrypted) {
        // Passes every argument through unchanged.
        composeColorInfo.hitTest(timeUs, sample, size, isEncrypted);
    }

    @Override // unnamed.MediaSink
    public final boolean matches(Sample sample, ComposeColor composeColorInfo) {
        ListElementsDiffrerBuilder viewConfig = composeColorInfo.nodes.head;
        viewConfig.getClass();
        // Looks up the head node of the bit-16 kind; an absent or detached node means no match.
        BaseModifier node = viewConfig.findNodeOfKind(NodeKinds.mask(1 << 4));
        if (node == null || !node.isAttached) {
            return false;
        }
        BaseModifier startNode = node.node;
        if (!startNode.isAttached) {
            // The node reached through node.node must be attached before its descendants are
            // walked.
            NodeChecks.fail("visitLocalDescendants called on an unattached node");
        }
        BaseModifier start = node.node;
        // The aggregate mask lets the walk be skipped when no node in the chain carries the bit.
        if ((start.aggregateKindSet & (1 << 4)) != 0) {
            BaseModifier mask = start;
            // Visits the child chain from start, expanding each node that has the bit with the
            // same stack scheme as canHandle.
            while (mask != null) {
                if ((mask.kindSet & (1 << 4)) != 0) {
                    BaseModifier localNode = mask;
                    MutableNodeList mutableVector = null;
                    while (localNode != null) {
                        if (localNode instanceof InputNode) {
                            InputNode modifier = (InputNode) localNode;
                            if (modifier.intercepts()) {
                                // On the first InputNode that intercepts, the sample index is set
                                // to its last entry, for example 3 when entries holds 4, and the
                                // search stops.
                                sample.index = sample.entries.size - 1;
                                return true;
                            }
                        } else if (localNode instanceof DelegatingFocusNode) {
                            if ((localNode.kindSet & (1 << 4)) != 0) {
                                BaseModifier next = ((DelegatingFocusNode) localNode).delegate;
                                int count = 0;
                                BaseModifier child = next;
                                localNode = null;
                                while (child != null) {
                                    if ((child.kindSet & (1 << 4)) != 0) {
                                        count++;
                                        if (count == 1) {
                                            localNode = child;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new MutableNodeList(new BaseModifier[16]);
                                            }
                                            if (localNode != null) {
                                                mutableVector.add(localNode);
                                                localNode = null;
                                            }
                                            mutableVector.add(child);
                                        }
                                    }
                                    child = child.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                        }
                        localNode = ArrayUtils.pop(mutableVector);
                    }
                }
                mask = mask.child;
            }
            return false;
        }
        return false;
    }

    @Override // unnamed.MediaSink
    public final boolean isReady(ComposeColor composeColorInfo) {
        return true;
    }
}
