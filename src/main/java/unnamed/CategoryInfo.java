/*
 * Plain holder of a category's name, count, label and tag set in final fields, with no behavior.
 */
package unnamed;

import java.util.Set;

public final class CategoryInfo {
    public final int count;
    public final String label;
    public final String name;
    public final Set tags;

    public CategoryInfo(String name, int count, String label, Set tags) {
        this.count = count;
        this.name = name;
        this.label = label;
        this.tags = tags;
    }
}
