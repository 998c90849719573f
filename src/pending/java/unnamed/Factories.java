package unnamed;

public abstract class Factories {
    /**
     * A shared instance built with 0, while createEmpty returns a new instance on every call.
     */
    public static final EmptyHolder EMPTY = new EmptyHolder(0);

    public static final EmptyHolder createEmpty() {
        return new EmptyHolder();
    }
}
