package unnamed;

import java.util.List;

/**
 * Builder of a PersistentList: a mutable list that collects changes, then d() gives the new
 * persistent list.
 */
public interface qg3 extends List {
    PersistentList d();
}
