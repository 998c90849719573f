/*
 * Two constants, Min and Max, with no fields or behaviour.
 */
package unnamed;

public enum Extremum {
    Min, Max
}
