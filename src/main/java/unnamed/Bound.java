/*
 * Two enum constants, Min and Max, naming a lower or upper limit.
 */
package unnamed;

public enum Bound
{
    Min,
    Max
    ;
}
