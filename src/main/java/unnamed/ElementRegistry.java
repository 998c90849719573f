/*
 * Collects the named child descriptors of a serial descriptor while it is being built. Names,
 * descriptors, per-element default lists and flags sit in parallel lists at the same index.
 * register is the only method here that adds an element, and it rejects a name already in nameSet
 * through UnreachableHandler with a message naming both the duplicate and the registry.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
    public final String name;
    public List values;
    public final ArrayList names = new ArrayList();
    public final HashSet nameSet = new HashSet();
    public final ArrayList elements = new ArrayList();
    public final ArrayList defaults = new ArrayList();
    public final ArrayList flags = new ArrayList();

    public ElementRegistry(String str) {
        this.name = str;
        this.values = EmptyList.INSTANCE;
    }

    public static void register(ElementRegistry elementRegistry, String str, SerialDescriptor serialDescriptor) {
        str.getClass();
        serialDescriptor.getClass();
        // HashSet.add returns false on a duplicate, so all four lists are appended together or not
        // at all and keep equal lengths.
        if (elementRegistry.nameSet.add(str)) {
            elementRegistry.names.add(str);
            elementRegistry.elements.add(serialDescriptor);
            elementRegistry.defaults.add(EmptyList.INSTANCE);
            elementRegistry.flags.add(Boolean.FALSE);
            return;
        }
        UnreachableHandler.illegalArgument("Element with name '", str, "' is already registered in ", elementRegistry.name);
    }
}
