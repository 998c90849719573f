package unnamed;

/** A function from one value to another; the recording schedule's updates take the list and give the new list. */
public interface ValueMapper {
    Object apply(Object value);
}
