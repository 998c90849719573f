/*
 * Marker subtype of Timed that adds no members of its own.
 */
package unnamed;

public interface Stampable extends Timed {
}
