/*
 * A BaseItem that also reports an int size through getSize.
 */
package unnamed;

public interface SizedItem extends BaseItem {
    int getSize();
}
