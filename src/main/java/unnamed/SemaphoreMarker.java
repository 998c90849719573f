package unnamed;

/**
 * A distinct marker object; its name is only a label for toString.
 */
public final class SemaphoreMarker {
    public final String name;

    public SemaphoreMarker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
