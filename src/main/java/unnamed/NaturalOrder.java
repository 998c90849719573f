package unnamed;

import com.google.common.collect.Ordering;

/** Guava's natural ordering (its NaturalOrdering is package-private): hands on to Ordering.natural(). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NaturalOrder extends Ordering<Object> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private final Ordering natural = Ordering.natural();

    @Override
    public int compare(Object left, Object right) {
        return natural.compare(left, right);
    }
}
