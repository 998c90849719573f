package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The accessibility side of a view: its nodes by id, the two selection-handle nodes (startId,
 * endId) with their node infos, and the scroll ranges last reported per node.
 */
public final class AndroidOwner {
    public final View view;
    /** The compose view's services (the same view). */
    public final AnimatedView host;
    /** Observes a scroll again when it changes (Compose's scheduleScrollEventIfNeeded lambda). */
    public final AccessibilityEventHandler snapshotHandler = new AccessibilityEventHandler(this, (byte) 1);
    public final HashMap nodes = new HashMap();
    public int rootId = -1;
    public int startId = Integer.MIN_VALUE;
    public int endId = Integer.MIN_VALUE;
    public Helper startHelper;
    public Helper endHelper;
    public final HashMap startOffsets = new HashMap();
    public final HashMap endOffsets = new HashMap();

    public AndroidOwner(View view) {
        this.view = view;
        this.host = new AnimatedView(view);
    }

    /** The virtual id of a node: the root is the view itself (-1), other nodes keep their id. */
    public int indexOf(int id) {
        return id == rootId ? -1 : id;
    }

    public Map nodes() {
        return nodes;
    }

    /** The node's bounds in screen coordinates. */
    public Rect bounds(DataNode node) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(node.bounds);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Tells accessibility services that the node's content changed. */
    public void notifyNodeChanged(NodeFactory node) {
        ViewParent parent = view.getParent();
        if (parent == null || !view.isAttachedToWindow()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view, indexOf(node.id));
        parent.requestSendAccessibilityEvent(view, event);
    }
}
