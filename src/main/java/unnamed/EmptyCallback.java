/*
 * Implements Callback2 with an invoke() that does nothing.
 */
package unnamed;

public final class EmptyCallback implements Callback2 {
    @Override
    public final void invoke() {
    }
}
