/*
 * Shared singleton implementation of Callback2 with no members.
 */
package unnamed;

public final class EmptyCallback2 implements Callback2 {
    public static final EmptyCallback2 INSTANCE = new EmptyCallback2();
}
