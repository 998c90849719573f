/*
 * Requests focus by searching below each registered requester node for a focus target that accepts
 * the request. performRequestFocus refuses the Default and Cancel sentinels. It prints a warning
 * and returns false when no nodes are registered. Otherwise it walks each node's descendants depth
 * first with an explicit stack and tries matching targets until one accepts. The two static
 * requestFocus overloads are thin entry points, one for this class and one for Compose's own
 * requester.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatingNode;

public final class FocusRequester {
    /**
     * Default and Cancel are sentinels compared by identity, and any request on either is refused.
     * Unspecified is not checked and behaves like an ordinary instance.
     */
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Unspecified = new FocusRequester();
    /**
     * Registered requester nodes, starting empty with room for 16. While it stays empty, every
     * request takes the warning path.
     */
    public final MutableVector<FocusRequesterModifierNode> nodes = new MutableVector<>(new FocusRequesterModifierNode[16], 0);

    public static boolean requestFocus(FocusRequester focusRequester) {
        return focusRequester.performRequestFocus(7);
    }

    /** The same request on Compose's own requester (a screen's focus handler holds that one). */
    public static boolean requestFocus(androidx.compose.ui.focus.FocusRequester focusRequester) {
        focusRequester.requestFocus();
        // Returns true whatever Compose's requester did with the request.
        return true;
    }

    public final boolean performRequestFocus(int flags) {
        if (this != Default) {
            if (this == Cancel) {
                InlineClassHelperKt.throwIllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
                return false;
            }
            MutableVector<FocusRequesterModifierNode> nodes = this.nodes;
            int size = nodes.getSize();
            if (size == 0) {
                System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                return false;
            }
            Object[] content = nodes.getContent();
            boolean found = false;
            for (int i = 0; i < size; i++) {
                FocusRequesterModifierNode node = (FocusRequesterModifierNode) content[i];
                // Each registered node must be attached before its children are walked. A detached
                // node goes to throwIllegalStateException.
                if (!node.getNode().isAttached()) {
                    InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node");
                }
                // Uses a fresh stack for each registered node. It is seeded with the node's first
                // child in its chain, or, when there is none, with the children that
                // ComposeSupport.pushChildren adds.
                MutableVector<Modifier.Node> node2 = new MutableVector<>(new Modifier.Node[16], 0);
                Modifier.Node node3 = node.getNode();
                Modifier.Node current = node3.getChild$ui_release();
                if (current == null) {
                    ComposeSupport.pushChildren(node2, node3);
                } else {
                    node2.add(current);
                }
                // Depth-first walk of the subtree until one focus target accepts the request
                traversal:
                while (true) {
                    int top = node2.getSize();
                    if (top == 0) {
                        break;
                    }
                    current = node2.removeAt(top - 1);
                    // When the popped node's aggregate kind set lacks bit 1024, nothing in its
                    // chain can match. Its children are pushed instead and the walk moves on.
                    if ((current.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                        ComposeSupport.pushChildren(node2, current);
                        continue;
                    }
                    // Otherwise the walk follows the chain to the first node whose own kind set
                    // has bit 1024. Only that node and its delegates are tried, and nodes further
                    // down this chain are not pushed.
                    while (current != null) {
                        if ((current.getKindSet$ui_release() & 1024) != 0) {
                            MutableVector<Modifier.Node> stack = null;
                            while (current != null) {
                                if (current instanceof FocusTargetNode) {
                                    // An accepting target ends the walk for this registered node
                                    // only. The outer for loop still continues with the next
                                    // registered node, and found stays true.
                                    if (FocusTransactionsKt.requestFocus((FocusTargetNode) current)) {
                                        found = true;
                                        break traversal;
                                    }
                                } else if ((current.getKindSet$ui_release() & 1024) != 0 && current instanceof DelegatingNode) {
                                    // Delegates carrying bit 1024 are counted. Exactly one becomes
                                    // current directly. With two or more, the previously current
                                    // node and every further match go onto a second stack and are
                                    // taken off one by one. For example, if delegates A and B both
                                    // match, A becomes current, then B turns the stack into [A, B]
                                    // with current null.
                                    Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.getKindSet$ui_release() & 1024) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableVector<>(new Modifier.Node[16], 0);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                        delegate = delegate.getChild$ui_release();
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next candidate from the delegate stack. When it yields
                                // nothing, this chain is done and the outer walk pops its next
                                // node.
                                current = ComposeSupport.pop(stack);
                            }
                            break;
                        }
                        current = current.getChild$ui_release();
                    }
                }
            }
            // False when no target in any registered subtree accepted focus.
            return found;
        } else {
            InlineClassHelperKt.throwIllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
            return false;
        }
    }
}
