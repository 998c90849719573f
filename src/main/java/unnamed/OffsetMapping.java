/*
 * Two-way mapping of integer offsets between original and transformed positions.
 */
package unnamed;

public interface OffsetMapping {
    int toOriginal(int i);

    int toTransformed(int i);
}
