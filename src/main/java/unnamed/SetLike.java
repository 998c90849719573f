package unnamed;

/** An immutable set view of a persistent map (an EntryCollection). */
public interface SetLike extends EntryCollection {
}
