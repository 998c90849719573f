package unnamed;

/**
 * The key under which a request's interceptor settings are looked up; DEFAULT is the one used
 * when a request names none.
 */
public final class InterceptorKey {
    public static final InterceptorKey DEFAULT = new InterceptorKey("default");

    public final String name;

    public InterceptorKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "InterceptorKey(" + this.name + ")";
    }
}
