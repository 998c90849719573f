package unnamed;

/**
 * Equality's helpers under the other name some callers use.
 */
public class Objects2 extends Equality {
}
