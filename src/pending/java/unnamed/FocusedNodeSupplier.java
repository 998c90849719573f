/*
 * Clock whose get returns the video's current value for kind 0. For any other kind it returns the
 * bounds of the focused element under the video's focus target, or null when the target is
 * detached or does not hold focus.
 */
package unnamed;

public final class FocusedNodeSupplier implements Clock {
    public final byte kind;
    public final Video video;

    public FocusedNodeSupplier(Video video, byte b) {
        this.kind = b;
        this.video = video;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Video video = this.video;
        switch (kind) {
            case 0:
                return video.currentValue;
            default:
                {
                    FocusTarget focusTarget = video.focusTarget;
                    // Focus state is queried only on an attached node.
                    boolean attached = ((BaseModifier) focusTarget).node.isAttached;
                    Bounds bounds = null;
                    if (attached) {
                        FocusStatus status = focusTarget.focusState();
                        if (status.hasFocus()) {
                            if (status.isFocused()) {
                                // When the target itself is focused, its bounds are taken with a
                                // null argument.
                                bounds = focusTarget.focusBounds(null);
                            } else {
                                // a child holds the focus: measure it relative to this node
                                FocusTarget active = ((FocusController) ((ComposeHostView) CoreUtils.requireOwner(focusTarget))
                                        .getFocusOwner()).activeTarget();
                                // The owner may report no active target, which also yields null.
                                if (active != null) {
                                    bounds = active.focusBounds(CoreUtils.requireCoordinates(focusTarget));
                                }
                            }
                        }
                    }
                    return bounds;
                }
        }
    }
}
