package unnamed;

/**
 * Equality's helpers under the other name some callers use.
 */
public class ValueChecks extends Equality {
}
