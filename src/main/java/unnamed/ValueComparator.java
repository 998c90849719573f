package unnamed;

import java.util.Comparator;

/** The order of CompareKey values of equal rank. */
public interface ValueComparator extends Comparator {
}
