/*
 * A single no-argument action that returns nothing.
 */
package unnamed;

public interface Callback3 {
	void run();
}
