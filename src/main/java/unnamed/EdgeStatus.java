package unnamed;

/** Whether a live stream plays at its edge, and how many seconds it is behind. */
public final class EdgeStatus {
    public final boolean atEdge;
    public final double behindSeconds;

    public EdgeStatus(boolean atEdge, double behindSeconds) {
        this.atEdge = atEdge;
        this.behindSeconds = behindSeconds;
    }
}
