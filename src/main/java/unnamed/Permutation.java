/*
 * Random permutation of list indexes that keeps its inverse; copyWithAddedElements returns a
 * larger permutation with new elements inserted at random positions.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] inverse;
    public final int[] mapping;
    public final Random random;

    public Permutation(int[] mapping, Random random) {
        this.mapping = mapping;
        this.random = random;
        int[] inverseMapping = new int[mapping.length];
        // mapping must hold each of 0..n-1 exactly once; for example, mapping [2, 0, 1] gives
        // inverse [1, 2, 0].
        for (int index = 0; index < mapping.length; index++) {
            inverseMapping[mapping[index]] = index;
        }
        this.inverse = inverseMapping;
    }

    public final Permutation copyWithAddedElements(int count) {
        int[] insertionPoints = new int[count];
        int[] newElements = new int[count];
        for (int index = 0; index < count; index++) {
            insertionPoints[index] = this.random.nextInt(this.mapping.length + 1);
            // Inside-out shuffle: newElements ends as a random order of 0..count-1.
            int swapIndex = this.random.nextInt(index + 1);
            newElements[index] = newElements[swapIndex];
            newElements[swapIndex] = index;
        }
        Arrays.sort(insertionPoints);
        int[] result = new int[this.mapping.length + count];
        int insertIndex = 0;
        int oldIndex = 0;
        for (int index = 0; index < this.mapping.length + count; index++) {
            // Merges in sorted insertion order: new elements take the values 0..count-1 and old
            // ones shift up by count. For example, mapping [0, 1] with count 1 and insertion point
            // 1 gives [1, 0, 2].
            if (insertIndex < count && oldIndex == insertionPoints[insertIndex]) {
                result[index] = newElements[insertIndex];
                insertIndex++;
            } else {
                int nextOldIndex = oldIndex + 1;
                int value = this.mapping[oldIndex];
                result[index] = value;
                if (value >= 0) {
                    result[index] = value + count;
                }
                oldIndex = nextOldIndex;
            }
        }
        // The copy gets its own Random, seeded from this one.
        return new Permutation(result, new Random(this.random.nextLong()));
    }

    public Permutation() {
        this(new Random());
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }
}
