package unnamed;

/**
 * How near a hero backdrop sits to the middle of the screen, from 1 (centred) to 0 (half a screen
 * diagonal or further away): distance[0] is the distance OffsetLambda measured at the last layout,
 * halfDiagonal the screen's half diagonal in pixels.
 */
public final class CentreDistance implements nj1 {
    public final float[] distance;
    public final float halfDiagonal;

    public CentreDistance(float[] distance, float halfDiagonal) {
        this.distance = distance;
        this.halfDiagonal = halfDiagonal;
    }

    @Override
    public Object b() {
        if (halfDiagonal <= 0.0F) {
            return 1.0F;
        }
        return 1.0F - Math.min(1.0F, Math.abs(distance[0]) / halfDiagonal);
    }
}
