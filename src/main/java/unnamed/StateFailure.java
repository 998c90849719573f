/*
 * IllegalStateException that also keeps its message in a public field.
 */
package unnamed;

public final class StateFailure extends IllegalStateException {
    public final String message;

    public StateFailure(String name) {
        super(name);
        this.message = name;
    }
}
