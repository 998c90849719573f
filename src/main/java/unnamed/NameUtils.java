package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An enum's entries in declaration order (Kotlin's EnumEntries as the detail screen reads them):
 * get(i) by ordinal, a() the count.
 */
public final class NameUtils {
    private final List<?> entries;

    public NameUtils(Object[] values) {
        this.entries = Arrays.asList(values.clone());
    }

    public Object get(int index) {
        return entries.get(index);
    }

    public int a() {
        return entries.size();
    }
}
