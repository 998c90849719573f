/*
 * A mutable int location in which Integer.MIN_VALUE means unset.
 */
package unnamed;

public final class LocationState {

    public int location;

    public LocationState(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        // Zero and negative values still count as set.
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + location + " }";
    }
}
