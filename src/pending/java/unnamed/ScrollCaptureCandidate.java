package unnamed;

/**
 * Getters cover node, bounds and coordinates, but not depth. toString labels viewportBounds as
 * viewportBoundsInWindow.
 */
public final class ScrollCaptureCandidate {
    public final be4 node;
    public final int depth;
    public final j32 viewportBounds;
    public final a43 coordinates;
    public final z82 getCoordinates() {
        return this.coordinates;
    }
    public final be4 getNode() {
        return this.node;
    }
    public final j32 getViewportBounds() {
        return this.viewportBounds;
    }
    public String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
    public ScrollCaptureCandidate(be4 node, int depth, j32 viewportBounds, a43 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
