package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders items by their label (label.a(item)) with the collator, and items whose labels collate
 * equal by their id (idOf.a(item)), so the order does not depend on the input order.
 */
public final class n11 implements Comparator<Object> {
    public final pj1 label;
    public final Collator collator;
    public final pj1 idOf;

    public n11(pj1 label, Collator collator, pj1 idOf) {
        this.label = label;
        this.collator = collator;
        this.idOf = idOf;
    }

    @Override
    public int compare(Object first, Object second) {
        int byLabel = collator.compare(String.valueOf(label.a(first)), String.valueOf(label.a(second)));
        if (byLabel != 0) {
            return byLabel;
        }
        return String.valueOf(idOf.a(first)).compareTo(String.valueOf(idOf.a(second)));
    }
}
